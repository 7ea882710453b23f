/*
 * Robolectric tests drive the AddPlayers screen through its own views, just as a user would. The
 * helpers type names and tap the add button, lay out the ListView to read its rows, and tap Play
 * to return the activity it starts. The tests then check the player keys written to "MyPref", the
 * 20-player limit, restoring the list after a round, and where back leads.
 */
package melvenia.drinkinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddPlayersTest {

    /**
     * MyPref is where these tests read what Play stored, and where GameTest writes names before a
     * round; Robolectric gives each test a fresh application, so values written here don't carry
     * into the next test.
     */
    static SharedPreferences myPref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * Fills the text field and taps the add button, so the screen's own checks on the name run.
     */
    static void add(AddPlayers screen, String name) {
        ((EditText) screen.findViewById(R.id.editText)).setText(name);
        screen.findViewById(R.id.imageButton).performClick();
    }

    /** The names that the list shows, row by row. */
    static String names(AddPlayers screen) {
        ListView list = screen.findViewById(R.id.myList);
        // A ListView creates its child rows only during layout, so measure and layout are forced
        // here; without them getChildCount would stay 0, and only rows that fit in the 1000 by
        // 2000 bounds are built.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText()).append(';');
        }
        return shown.toString();
    }

    /** Adds the names, taps Play and returns the screen that Play opens, 250 ms later. */
    static Intent play(AddPlayers screen, String... names) {
        for (String name : names) {
            add(screen, name);
        }
        screen.findViewById(R.id.play).performClick();
        // idleFor runs every task posted within the next 250 ms of simulated time; if Play posted
        // its start any later, getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void addListsTheNameAndEmptiesTheFieldButABlankNameAddsNothing() {
        AddPlayers screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        EditText field = screen.findViewById(R.id.editText);

        add(screen, "Ann");
        assertEquals("Ann;", names(screen));
        assertEquals("", field.getText().toString());

        // Whitespace only is refused with the R.string.dsdsdsd toast and leaves no error on the
        // field, while an empty field sets the R.string.entername error; the list stays the same
        // in both cases.
        add(screen, "   ");
        assertEquals("Ann;", names(screen));
        assertEquals(screen.getString(R.string.dsdsdsd), ShadowToast.getTextOfLatestToast());
        assertNull(field.getError());

        add(screen, "");
        assertEquals("Ann;", names(screen));
        assertEquals(screen.getString(R.string.entername), field.getError().toString());
    }

    @Test
    public void removeTakesThatRowsNameOffTheList() {
        AddPlayers screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        add(screen, "Ann");
        add(screen, "Bob");
        add(screen, "Cy");
        // The rows are laid out first so that getChildAt(1), Bob's row, exists to be tapped.
        names(screen);

        ((ListView) screen.findViewById(R.id.myList)).getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals("Ann;Cy;", names(screen));
    }

    @Test
    public void playStoresThePlayersAndOpensTheGame() {
        // With no names the code's defaults are stored.
        Intent game = play(Robolectric.buildActivity(AddPlayers.class).setup().get());
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        // Counts are stored as strings, so they are read with getString and compared with "1"
        // rather than 1.
        assertEquals("1", myPref().getString("noPlayers", null));
        assertEquals("Player One", myPref().getString("playerOne", null));
        assertEquals("Player Two", myPref().getString("playerTwo", null));

        // One name is stored with the default second player.
        play(Robolectric.buildActivity(AddPlayers.class).setup().get(), "Solo");
        assertEquals("1", myPref().getString("noPlayers", null));
        assertEquals("Solo", myPref().getString("playerOne", null));
        assertEquals("Player Two", myPref().getString("playerTwo", null));

        // Three names give one key per player, playerOne through playerThree, and noPlayers equals
        // the count.
        assertNotNull(play(Robolectric.buildActivity(AddPlayers.class).setup().get(), "Ann", "Bob", "Cy"));
        assertEquals("3", myPref().getString("noPlayers", null));
        assertEquals("Ann", myPref().getString("playerOne", null));
        assertEquals("Bob", myPref().getString("playerTwo", null));
        assertEquals("Cy", myPref().getString("playerThree", null));
    }

    @Test
    public void addStopsAtTwentyPlayersWhoAllComeBackAndAllPlay() {
        AddPlayers screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        StringBuilder twenty = new StringBuilder();
        // The expected row text is built alongside the adds in the "P1;P2;...;" form that names()
        // returns.
        for (int i = 1; i <= 20; i++) {
            add(screen, "P" + i);
            twenty.append("P").append(i).append(';');
        }
        // A 21st add is refused with the R.string.maxplayers toast.
        add(screen, "P21");
        assertEquals(screen.getString(R.string.maxplayers), ShadowToast.getTextOfLatestToast());

        Intent game = play(screen);
        assertEquals("20", myPref().getString("noPlayers", null));
        // A new AddPlayers started without extras still lists all twenty names, so the list
        // outlives the screen that built it.
        assertEquals(twenty.toString(), names(Robolectric.buildActivity(AddPlayers.class).setup().get()));
        // A Game built from the intent that Play started must have all twenty names in players.
        assertEquals(20, Robolectric.buildActivity(Game.class, game).setup().get().players.size());
    }

    @Test
    public void backFromTheGameListsTheSameNamesAgain() {
        Intent game = play(Robolectric.buildActivity(AddPlayers.class).setup().get(), "Ann", "Bob", "Cy");
        Game round = Robolectric.buildActivity(Game.class, game).setup().get();
        // Back in Game must start AddPlayers, and the intent it starts must bring back the same
        // three rows in the same order.
        round.onBackPressed();

        Intent back = shadowOf(round).getNextStartedActivity();
        assertEquals(AddPlayers.class.getName(), back.getComponent().getClassName());
        assertEquals("Ann;Bob;Cy;", names(Robolectric.buildActivity(AddPlayers.class, back).setup().get()));
    }

    @Test
    public void backOpensMainActivity2UnlessTheGroupIsOld() {
        AddPlayers screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        screen.onBackPressed();
        assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        myPref().edit().putString("group", "Old").commit();
        // The screen is rebuilt after the write, so this check runs against one that started with
        // "group" already set.
        screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        screen.onBackPressed();
        // getClassName gives the exact class, so MainActivity2, a subclass of MainActivity, would
        // not pass here.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
