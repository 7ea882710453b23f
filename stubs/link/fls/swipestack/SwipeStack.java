// Stand-in for the link.fls:swipestack library's SwipeStack view, written for this project.
package link.fls.swipestack;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows an adapter's cards as a stack, top card last. Each position is bound once, in order, and
 * only when a card slot is free, so the adapter may grow after setAdapter.
 */
public class SwipeStack extends FrameLayout {

    /**
     * The library's listener has only the two swipe callbacks and onStackEmpty; onClick and
     * onLongClick exist only in this stub.
     */
    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();

        void onClick();

        void onLongClick(long dataObject);
    }

    /**
     * The stack size is fixed here, while the library reads it and its other look settings from
     * XML attributes, which the constructor ignores.
     */
    private static final int STACK_SIZE = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int slop;
    private Adapter adapter;
    private SwipeStackListener listener;
    private int nextPosition;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;
    private boolean longPressed;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (listener != null) {
                listener.onLongClick(adapter.getItemId(topPosition()));
            }
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This registers no data-set observer, unlike the library, so adapter changes appear only when
     * fill runs on measure or after a swipe.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        nextPosition = 0;
        removeAllViews();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fill();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Binds the next unbound positions under the stack until it holds STACK_SIZE cards. */
    private void fill() {
        while (adapter != null && getChildCount() < STACK_SIZE && nextPosition < adapter.getCount()) {
            View card = adapter.getView(nextPosition++, null, this);
            ViewGroup.LayoutParams params = card.getLayoutParams();
            addViewInLayout(card, 0, params != null ? params : generateDefaultLayoutParams());
        }
    }

    private View top() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int topPosition() {
        return nextPosition - getChildCount();
    }

    /** Starts a gesture; returns whether it began on the top card. */
    private boolean down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        longPressed = false;
        Rect hit = new Rect();
        View top = top();
        if (top != null) {
            top.getHitRect(hit);
        }
        tracking = top != null && hit.contains((int) downX, (int) downY);
        return tracking;
    }

    private void checkDrag(MotionEvent ev) {
        if (tracking && !dragging
                && (Math.abs(ev.getX() - downX) > slop || Math.abs(ev.getY() - downY) > slop)) {
            dragging = true;
            handler.removeCallbacks(longPress);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = top();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!down(ev)) {
                    return false;
                }
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (dragging) {
                    top.setTranslationX(ev.getX() - downX);
                    top.setTranslationY(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                float dx = ev.getX() - downX;
                if (dragging && Math.abs(dx) > getWidth() / 3f) {
                    swipe(dx < 0);
                } else if (dragging) {
                    top.setTranslationX(0);
                    top.setTranslationY(0);
                } else if (tracking && !longPressed && listener != null) {
                    listener.onClick();
                }
                dragging = false;
                tracking = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                if (top != null) {
                    top.setTranslationX(0);
                    top.setTranslationY(0);
                }
                dragging = false;
                tracking = false;
                return true;
            default:
                return true;
        }
    }

    private void swipe(boolean left) {
        int position = topPosition();
        // The card is removed at once, where the library animates it off screen; the library also
        // animates a card back, where this stub resets translation directly.
        removeViewAt(getChildCount() - 1);
        fill();
        if (listener == null) {
            return;
        }
        if (left) {
            listener.onViewSwipedToLeft(position);
        } else {
            listener.onViewSwipedToRight(position);
        }
        if (getChildCount() == 0) {
            listener.onStackEmpty();
        }
    }
}
