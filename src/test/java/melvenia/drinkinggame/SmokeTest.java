package melvenia.drinkinggame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(AddPlayers.class).setup();
        Game g = Robolectric.buildActivity(Game.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        link.fls.swipestack.SwipeStack s = g.findViewById(R.id.swipeStack);
        System.out.println("children " + s.getChildCount() + " q=" + g.questionsCounter + " players=" + g.players.size());
        for (int i = 0; i < s.getChildCount(); i++) {
            android.view.View c = s.getChildAt(i);
            System.out.println(((TextView) c.findViewById(R.id.title123)).getText() + " | " + ((TextView) c.findViewById(R.id.textViewCard)).getText());
        }
    }
}
