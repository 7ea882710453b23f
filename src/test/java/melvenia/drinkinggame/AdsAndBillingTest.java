/*
 * Robolectric tests of banners, interstitials, the review prompt and the pro unlock in AddPlayers
 * and Game. The MAX ad classes used here post their load result on the main looper and fail when
 * no network is connected, so the tests switch the network through ShadowConnectivityManager and
 * idle the looper to deliver results. Reviews are counted through a subclass of the Play library's
 * FakeReviewManager. Payment results come from BillingConnector.setStoreForTests, and each test
 * ends by setting it back to unpaid.
 */
package melvenia.drinkinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import games.moisoni.google_iab.BillingConnector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsAndBillingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
    private final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final ShadowConnectivityManager network = shadowOf(manager);
    /**
     * This is Robolectric's default connected network, kept so tests can restore it after setting
     * the active network to null.
     */
    private final NetworkInfo connected = manager.getActiveNetworkInfo();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Counts what Game asks of the Play review library's own fake. */
    static class CountingReviews extends FakeReviewManager {
        int requests;
        int launches;

        CountingReviews(Context context) {
            super(context);
        }

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            // Both overrides pass through to the fake, so Game still gets its usual Task results
            // after each counted call.
            requests++;
            return super.requestReviewFlow();
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launches++;
            return super.launchReviewFlow(activity, info);
        }
    }

    @After
    public void storeAnswersUnpaidAgain() {
        // setStoreForTests is static state, so it must be reset after each test; otherwise a test
        // in which the store accepts payment would leak into later ones.
        BillingConnector.setStoreForTests(false);
    }

    /**
     * Looks only at direct children of the content frame, and returns null when no MaxAdView was
     * added there; the pro-mode checks rely on that null.
     */
    static MaxAdView banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                return (MaxAdView) content.getChildAt(i);
            }
        }
        return null;
    }

    static MaxInterstitialAd interstitial(Game game) throws Exception {
        // interstitialAd is private in Game, so it is read by reflection; renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field field = Game.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (MaxInterstitialAd) field.get(game);
    }

    static Game round() {
        // GameTest.round also idles the main looper, so the ad loads Game posts while starting
        // have already finished when this returns.
        return GameTest.round("Ann", "Bob", "Cy");
    }

    /** Taps the top card's unlock button and then the offer's Unlock. */
    void unlock(Game game) {
        GameTest.top(game).findViewById(R.id.unlock).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.fdsfwe), shadowOf(offer).getTitle().toString());
        assertEquals(game.getString(R.string.ewrr), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the Unlock tap posted, such as the toast and the dialog closing, before
        // the checks that follow.
        looper.idle();
        assertFalse(offer.isShowing());
    }

    @Test
    public void aFreeSessionShowsBannersWithThePlayButtonAboveIt() {
        AddPlayers screen = Robolectric.buildActivity(AddPlayers.class).setup().get();
        looper.idle();
        MaxAdView banner = banner(screen);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        RelativeLayout.LayoutParams play = (RelativeLayout.LayoutParams) screen.findViewById(R.id.play).getLayoutParams();
        // The banner sits at the bottom of the content frame, and Play's bottom margin must be
        // larger than the banner's height so that the banner doesn't cover the button.
        assertTrue(play.bottomMargin > banner.getLayoutParams().height);

        assertNotNull(banner(round()));
    }

    @Test
    public void anInterstitialShowsWhenTheCounterReachesSixAndReloads() throws Exception {
        Game game = round();
        MaxInterstitialAd ad = interstitial(game);
        assertTrue(ad.isReady());
        // The sixth card uses up the ready interstitial, so isReady turns false; the reload it
        // triggers is posted and only completes at the next idle.
        while (game.questionsCounter < 6) {
            GameTest.swipe(game);
        }
        assertFalse(ad.isReady());
        looper.idle();
        assertTrue(ad.isReady());
    }

    @Test
    public void aFailedInterstitialLoadIsRetriedWithAGrowingDelay() throws Exception {
        // With no network, the first load posts onAdLoadFailed, and Game must then schedule a
        // retry on the main looper.
        network.setActiveNetworkInfo(null);
        Game game = round();
        MaxInterstitialAd ad = interstitial(game);

        Duration retry = looper.getNextScheduledTaskTime();
        // getNextScheduledTaskTime is an uptime, so subtracting the current uptime gives exactly
        // how long to idle to reach the retry.
        looper.idleFor(retry.minusMillis(SystemClock.uptimeMillis()));
        assertFalse(ad.isReady());
        // The retry also fails offline, and the next one must be scheduled 4 seconds after it.
        assertEquals(retry.plusSeconds(4), looper.getNextScheduledTaskTime());

        network.setActiveNetworkInfo(connected);
        // With the network back, the retry due 4 seconds later succeeds, and its posted result
        // runs within the same idleFor.
        looper.idleFor(Duration.ofSeconds(4));
        assertTrue(ad.isReady());
    }

    @Test
    public void theReviewIsAskedForOnceAtTheEleventhCard() {
        Game game = round();
        CountingReviews reviews = new CountingReviews(game);
        // The manager is replaced after Game has started, so only the calls made while swiping are
        // counted.
        game.reviewManager = reviews;
        // Swiping to a counter of 12 passes the eleventh card; by then exactly one request and one
        // launch must have happened, and "rate2" must be true in Game's prefs.
        while (game.questionsCounter < 12) {
            GameTest.swipe(game);
        }
        looper.idle();
        assertTrue(game.prefs.getBoolean("rate2", false));
        assertEquals(1, reviews.requests);
        assertEquals(1, reviews.launches);

        // A session that starts with "rate2" stored asks for none.
        Game next = round();
        // "rate2" holds over from the first round of this test, because preferences last for the
        // whole test method.
        CountingReviews none = new CountingReviews(next);
        next.reviewManager = none;
        while (next.questionsCounter < 12) {
            GameTest.swipe(next);
        }
        assertEquals(0, none.requests);
    }

    @Test
    public void unlockNeedsAConnectionAndAPaymentThatTheStoreTakes() {
        Game game = round();
        // The network is turned off only after the round is built, so the ads have already loaded
        // and only the purchase sees no connection.
        network.setActiveNetworkInfo(null);
        unlock(game);
        assertEquals("An internet connection is required to purchase this item.", ShadowToast.getTextOfLatestToast());

        network.setActiveNetworkInfo(connected);
        // Connected but with the store left unpaid, the purchase fails: proUnlocked and "promode"
        // stay false and the banner stays visible.
        unlock(game);
        assertEquals("Error! Item could not be purchased", ShadowToast.getTextOfLatestToast());
        assertFalse(game.proUnlocked);
        assertFalse(defaults.getBoolean("promode", false));
        assertEquals(View.VISIBLE, banner(game).getVisibility());
    }

    @Test
    public void aPaidOrOwnedUnlockTurnsTheRoundIntoPro() {
        // This is set before the round is built, so every purchase in this test is accepted.
        BillingConnector.setStoreForTests(true);
        Game game = round();
        unlock(game);
        assertTrue(defaults.getBoolean("promode", false));
        assertEquals(game.getString(R.string.promode), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, banner(game).getVisibility());
        // Unlocking mid-session gives 163 answers, while a session that starts in pro mode has
        // 204.
        assertEquals(163, game.answers.size());
        GameTest.swipe(game);
        ViewGroup stack = game.findViewById(R.id.swipeStack);
        // After one swipe, the bottom card of the stack must also hide its unlock button.
        assertEquals(View.GONE, stack.getChildAt(0).findViewById(R.id.unlock).getVisibility());

        // The store still knows the product when the flag is lost: buying again unlocks.
        defaults.edit().clear().commit();
        Game again = round();
        unlock(again);
        assertTrue(again.proUnlocked);
        assertTrue(defaults.getBoolean("promode", false));
    }

    @Test
    public void aProSessionHasNoAdsAndTheWholeDeck() throws Exception {
        defaults.edit().putBoolean("promode", true).commit();
        AddPlayersTest.myPref().edit().putString("group", "New").commit();
        // In pro mode AddPlayers adds no MaxAdView at all, rather than a hidden one.
        assertNull(banner(Robolectric.buildActivity(AddPlayers.class).setup().get()));

        Game game = round();
        assertNull(banner(game));
        // In pro mode the interstitialAd field stays null, so no interstitial is ever created.
        assertNull(interstitial(game));
        assertEquals(204, game.answers.size());
        // The first card shows R.string.proModeText and no unlock button.
        assertEquals(game.getString(R.string.proModeText), GameTest.text(GameTest.top(game), R.id.textViewCard));
        assertEquals(View.GONE, GameTest.top(game).findViewById(R.id.unlock).getVisibility());
    }
}
