/*
 * Robolectric tests of Game's card deck. round seeds MyPref the way AddPlayers' Play does and
 * opens a round, top returns the card on top of the SwipeStack, and swipe drags it away with
 * synthetic touch events. The tests check turn and group cards, the colour cycle, the repeating
 * turn order, the German turn title, and the reshuffle when the deck runs out.
 */
package melvenia.drinkinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import link.fls.swipestack.SwipeStack;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Stores the names as AddPlayers' Play does, and opens a round. */
    static Game round(String... names) {
        // Exactly three name keys are written, so callers must pass at least three names, or
        // names[2] throws ArrayIndexOutOfBoundsException; noPlayers follows names.length.
        AddPlayersTest.myPref().edit().putString("noPlayers", "" + names.length)
                .putString("playerOne", names[0]).putString("playerTwo", names[1]).putString("playerThree", names[2]).commit();
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        // Runs whatever Game posted while starting, so the welcome dialog and the first cards are
        // in place before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    static View top(Game game) {
        SwipeStack stack = game.findViewById(R.id.swipeStack);
        // A ViewGroup draws its last child on top, so that child is the card the user sees.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Lets the cards lay out, then drags the top card well past a third of the stack's width, to the left. */
    static void swipe(Game game) {
        // Idling first lets the stack lay out; with a width of 0, x and y would both be 0 and the
        // drag would not move the card.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeStack stack = game.findViewById(R.id.swipeStack);
        float x = stack.getWidth() / 2f;
        float y = stack.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All four events share one timestamp, so the card moves only by distance: from the centre
        // to the left edge is half the width, for example 500 of 1000 pixels, well past the 333 of
        // a third.
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x / 2, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void aRoundDealsTurnsInAShuffledOrderAndGroupChallenges() {
        // Lowercase names are passed so the turn titles can show them capitalised.
        Game game = round("ann", "Bob", "cy");

        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.rwewrwer), shadowOf(welcome).getTitle().toString());
        // The welcome dialog with title R.string.rwewrwer is dismissed first; the intro card with
        // R.string.fdssdffs and an empty title is then on top.
        welcome.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(welcome.isShowing());

        assertEquals(game.getString(R.string.fdssdffs), text(top(game), R.id.textViewCard));
        assertEquals("", text(top(game), R.id.title123));

        HashSet<String> turnTexts = new HashSet<>();
        HashSet<String> groupTexts = new HashSet<>();
        // Every question in the deck is sorted by its title into the turn pool or the group pool,
        // so each dealt card's text can be checked against the right pool.
        for (Game.Questions question : game.answers) {
            (question.Title.equals(game.getString(R.string.turn)) ? turnTexts : groupTexts).add(question.Text);
        }
        List<String> turns = new ArrayList<>();
        for (int position = 1; position <= 20; position++) {
            swipe(game);
            View card = top(game);
            // Card colours cycle through cardColors by position modulo 8; for example, the card at
            // position 9 reuses the colour of position 1.
            assertEquals(Color.parseColor(game.cardColors[position % 8]),
                    ((CardView) card.findViewById(R.id.cardlol)).getCardBackgroundColor().getDefaultColor());
            String title = text(card, R.id.title123);
            if (title.endsWith("'s Turn")) {
                // Removes the 7-character suffix "'s Turn" to leave the player's name.
                turns.add(title.substring(0, title.length() - 7));
                assertTrue(turnTexts.contains(text(card, R.id.textViewCard)));
            } else {
                assertEquals(game.getString(R.string.groupChallenge), title);
                assertTrue(groupTexts.contains(text(card, R.id.textViewCard)));
            }
        }

        // The turn order is a shuffle of the three names, capitalised, repeated.
        assertEquals(new HashSet<>(List.of("Ann", "Bob", "Cy")), new HashSet<>(turns.subList(0, 3)));
        // From the fourth turn on, each name matches the one three turns earlier, so the shuffled
        // order repeats every three turns.
        for (int i = 3; i < turns.size(); i++) {
            assertEquals(turns.get(i - 3), turns.get(i));
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void aGermanTurnTitleSaysWhoseTurnItIs() {
        Game game = round("Ann", "Bob", "Cy");
        String title = "";
        // Group cards may come first, so swiping continues until a turn card appears, and no
        // English suffix may show in the de locale in the meantime.
        while (!title.endsWith(" ist an der Reihe")) {
            assertFalse(title.endsWith("'s Turn"));
            swipe(game);
            title = text(top(game), R.id.title123);
        }
        // The name is taken as the text before the first space, so this check only works for names
        // without spaces.
        assertTrue(List.of("Ann", "Bob", "Cy").contains(title.substring(0, title.indexOf(' '))));
    }

    @Test
    public void theDeckIsReshuffledWhenItRunsOutAndTheUnlockOfferOpens() {
        Game game = round("Ann", "Bob", "Cy");
        List<Game.Questions> deck = game.answers;
        // Stops one short of the deck size; up to that point answers must still be the same list.
        while (game.questionsCounter < deck.size() - 1) {
            swipe(game);
        }
        assertEquals(deck, game.answers);

        // One more swipe wraps around: the counter returns to 1, answers becomes a new list with
        // the same questions, and the R.string.eewrrwe offer opens.
        swipe(game);
        assertEquals(1, game.questionsCounter);
        assertNotSame(deck, game.answers);
        assertEquals(new HashSet<>(deck), new HashSet<>(game.answers));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals(game.getString(R.string.eewrrwe), shadowOf(offer).getTitle().toString());
    }
}
