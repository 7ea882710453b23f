/*
 * Runs a swipe-card drinking game. onCreate reads settings and player names from shared
 * preferences, builds and shuffles the question deck, and gives the swipe stack a large list of
 * entries so it has cards to deal. Each getView call advances a question counter shared with the
 * activity, takes the card text from answers, and puts the current player's name in the title when
 * the card is a turn card. The same counter decides when an interstitial ad is tried, when a stage
 * event is logged and when an in-app review is requested. In free play, banner and interstitial
 * ads run and a one-time promode purchase is offered through BillingConnector. An acknowledged or
 * already-owned purchase calls UnlockProMode, which stores the flag, hides the banner and swaps in
 * the pro deck without restarting the activity.
 */
package melvenia.drinkinggame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.multidex.MultiDex;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.microsoft.appcenter.analytics.Analytics;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import link.fls.swipestack.SwipeStack;

/**
 * The activity is its own listener for the swipe stack, for clicks and for both AppLovin ad types,
 * so banner and interstitial callbacks arrive in the same methods. They are told apart by ad
 * format, or by ad unit id when a load fails and no MaxAd exists.
 */
public class Game extends AppCompatActivity
        implements SwipeStack.SwipeStackListener, View.OnClickListener, MaxAdListener, MaxAdViewAdListener {
    /**
     * Index into cardColors for the next card that is built. It moves on once per getView call and
     * wraps to 0 after the last color, so colors follow the order in which cards are built, not
     * their position.
     */
    public int colorCounter = 0;
    /**
     * Index into answers for the card being built. getView raises it before reading and resets it
     * to 1 once it reaches answers.size(), so reads stay between 1 and size - 1. UnlockProMode
     * sets it to 3, so the next card reads index 4 of the new deck.
     */
    public int questionsCounter = 0;
    public String gameMode;
    /**
     * The deck is never edited in place. onCreate, SetProQuestions and the end-of-deck reshuffle
     * in getView each replace it with a new list, so a reference held to the old list will not see
     * later changes.
     */
    public List<Questions> answers;
    /**
     * Shuffled once in onCreate, then read in order through playerCounter.
     */
    public List<Players> players;
    /**
     * Index into players for the next turn card. Only cards whose title is the turn string move it
     * on, and it wraps to 0 after the last player.
     */
    public int playerCounter;
    public String[] cardColors;
    /**
     * Read from the default-preferences key promode in onCreate and set to true by UnlockProMode.
     * It decides whether ads are created, whether the extra questions are added, whether the
     * end-of-deck purchase offer appears and whether the unlock button is hidden.
     */
    public boolean proUnlocked;
    public int noOfPlayers;
    public Typeface cardTextFont;
    public Typeface gil;
    public BillingConnector billingConnector;
    public Button unlock;
    /**
     * Loaded from the MyPref key group, with Old as the default. Only the value New, together with
     * pro mode, changes the text of the first card.
     */
    public String group = "";
    /**
     * Language code of the locale at creation time. getView gives de, fr and it their own
     * turn-title wording; every other code gets the English form.
     */
    public String lang;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * Copy of the rate2 flag taken once in onCreate. getView reads it when deciding whether to ask
     * for a review.
     */
    public boolean rateShown;
    /**
     * The private store named lol, used here only for the rate2 flag.
     */
    public SharedPreferences prefs;
    /**
     * Set by createBannerAd to the slot for tablets or phones. It is sent with the Amazon bid
     * request.
     */
    String amazonAdSlotId;
    /**
     * Only used to choose the size of the Amazon bid request: LEADER on tablets, BANNER on phones.
     */
    MaxAdFormat adFormat;
    private SwipeStack mSwipeStack;
    private SwipeStackAdapter mAdapter;
    /**
     * The list shared with mAdapter. Its size sets how many cards the stack holds.
     */
    private ArrayList<String> mData;
    private MaxAdView adView;
    private MaxInterstitialAd interstitialAd;
    /**
     * Number of interstitial load failures in a row. A successful interstitial load resets it to
     * 0, and it is the exponent of the retry delay.
     */
    private int retryAttempt;

    /**
     * Builds the banner, lays it over the activity's content and loads it only after the Amazon
     * bid request returns. onCreate calls this only when pro mode is off, so adView stays null for
     * pro users, and UnlockProMode and onDestroy check for null.
     */
    void createBannerAd() {
        adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this);
        adView.setListener(this);

        // The adaptive format height is given in dp and turned into pixels for the layout height.
        // The width fills the parent.
        int adHeight = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
        // Bottom gravity pins the banner to the bottom edge of the content frame, on top of the
        // card stack.
        params.gravity = Gravity.BOTTOM;


        adView.setLayoutParams(params);
        // This parameter asks the banner to serve adaptive ads, which matches the adaptive height
        // used for the layout params above.
        adView.setExtraParameter("adaptive_banner", "true");
        // A transparent background lets the cards behind show through wherever the banner does
        // not draw.
        adView.setBackgroundColor(Color.TRANSPARENT);

        // android.R.id.content is the frame that holds the layout set by setContentView. Adding
        // the banner there puts it above activity_game instead of inside it, so this must run
        // after setContentView.
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(adView);

        amazonAdSlotId = "";
        adFormat = MaxAdFormat.BANNER;

        // The device type only changes the slot id and the size sent with the Amazon request
        // below; the MAX view created above is the same on both.
        if (AppLovinSdkUtils.isTablet(getApplicationContext())) {
            amazonAdSlotId = "YOUR_AMAZON_TABLET_SLOT_ID";
            adFormat = MaxAdFormat.LEADER;

        } else {
            amazonAdSlotId = "YOUR_AMAZON_PHONE_SLOT_ID";
            adFormat = MaxAdFormat.BANNER;
        }

        // The banner is loaded once the Amazon bid has returned, whether it succeeded or not
        final AppLovinSdkUtils.Size size = adFormat.getSize();
        // The Amazon request asks for the fixed width and height of the chosen format, together
        // with the matching slot id.
        final DTBAdSize dtbAdSize = new DTBAdSize(size.getWidth(), size.getHeight(), amazonAdSlotId);
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(dtbAdSize);
        loader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                // The error is passed to the banner as a local extra, and the banner still loads.
                // Its auction then runs without an Amazon bid.
                adView.setLocalExtraParameter("amazon_ad_error", adError);
                adView.loadAd();
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                // The bid response is passed to the banner as a local extra, so it can take part
                // in the banner's auction before loadAd.
                adView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                adView.loadAd();
            }
        });
    }

    // AppLovin Interstitial Ad
    void createInterstitialAd() {
        // Creates the interstitial and starts the first load. onAdLoaded, onAdLoadFailed,
        // onAdDisplayFailed and onAdHidden then try to keep one ad ready for getView to show.
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }


    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Banner loads also arrive in this callback. Only interstitial loads clear the retry
        // count.
        if (maxAd.getFormat() == MaxAdFormat.INTERSTITIAL) {
            // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

            // Reset retry attempt
            retryAttempt = 0;
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Failures are matched by ad unit id because no MaxAd is passed on failure. A banner load
        // failure does not match and gets no retry here.
        if ("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID".equals(adUnitId)) {
            // Interstitial ad failed to load
            // AppLovin recommends that you retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            retryAttempt++;
            // The delay is 2 to the power of the attempt count, with the exponent capped at 6. The
            // first failure waits 2 s (2000 ms), the third waits 8 s, and the sixth and every
            // later one waits 64 s (64000 ms).
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

            // A Handler built with no arguments uses the looper of the thread running this
            // callback, and the reload runs on that thread after the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.loadAd();
                }
            }, delayMillis);
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Loading a new ad right away replaces the one that failed, so a later trigger point in
        // getView can find one ready.
        if (maxAd.getFormat() == MaxAdFormat.INTERSTITIAL) {
            // Interstitial ad failed to display. We recommend loading the next ad
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Loading again as soon as an ad closes gives the next trigger point in getView the best
        // chance of finding isReady() true.
        if (maxAd.getFormat() == MaxAdFormat.INTERSTITIAL) {
            // Interstitial ad is hidden. Pre-load the next ad
            interstitialAd.loadAd();
        }
    }

    /**
     * Clicks, expand and collapse need no handling here. These empty bodies only satisfy the
     * listener interfaces.
     */
    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    /**
     * SwipeStack clicks, long clicks and an emptied stack are not handled. When the stack runs
     * out, no more cards are added.
     */
    @Override
    public void onClick() {

    }

    @Override
    public void onLongClick(long dataObject) {

    }

    @Override
    public void onStackEmpty() {

    }

    @Override
    public void onClick(final View v) {

    }

    /**
     * The order of steps matters here. The content view must be set before createBannerAd looks up
     * the content frame. Players and answers must be ready before the adapter is attached, because
     * getView reads both. fillDeck runs after setAdapter, so the adapter already holds the list it
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while a card sits unread, and hides the status bar for full-screen
        // play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        setContentView(R.layout.activity_game);
        // Read once at creation. The turn-title language stays fixed for the life of this activity
        // instance.
        lang = this.getResources().getConfiguration().locale.getLanguage();
        prefs = getSharedPreferences(
                "lol", MODE_PRIVATE);
        // The one non-consumable product id. getView passes the same string to purchase.
        List<String> quote = Arrays.asList("promode");
        String base64EncodedPublicKey = "YOUR_BASE64_LICENSE_PUBLIC_KEY";

        // With autoAcknowledge set, the connector acknowledges non-consumable purchases itself.
        // The listener below unlocks pro mode on that acknowledgement, not on the purchase event.
        billingConnector = new BillingConnector(this, base64EncodedPublicKey)
                //set local product ids
                .setNonConsumableIds(quote)
                //configure auto acknowledge of non consumable purchases
                .autoAcknowledge()
                //configure auto consume of consumable purchases
                .autoConsume()
                //enable logs for every action on the object
                .enableLogging()
                //establish a connection to Google Play
                .connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> productDetails) {

            }

            @Override
            public void onPurchasedProductsFetched(ProductType productType, @NonNull List<PurchaseInfo> purchases) {

            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {

            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {

                // Pro mode is granted here, so it follows the acknowledgement of a purchase, not
                // the first report of it.
                UnlockProMode();
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {

            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
                // Only three error types are handled. Every other error falls to the default
                // branch with no message.
                switch (response.getErrorType()) {
                    case CLIENT_NOT_READY:
                        Toast.makeText(Game.this.getApplicationContext(), "Error! Item could not be purchased", Toast.LENGTH_SHORT).show();
                        break;
                    case ITEM_UNAVAILABLE:
                        Toast.makeText(Game.this.getApplicationContext(), "Error! Item is not available for purchase", Toast.LENGTH_SHORT).show();
                        break;
                    // An item that is already owned unlocks pro mode too. A user who bought
                    // earlier but whose promode flag is false gets pro back by starting a
                    // purchase.
                    case ITEM_ALREADY_OWNED:
                        // item already owned
                        Game.this.UnlockProMode();
                        break;
                    default:
                        break;
                }
            }
        });

        // rate2 is kept in the lol store, not in MyPref or the default preferences. getView sets
        // it when it first asks for a review.
        rateShown = prefs.getBoolean("rate2", false);

        // Eight hex colors, used in turn by getView. Wrapping uses the array length, so adding or
        // removing entries needs no other change.
        cardColors = new String[]{
                "#F45A55",
                "#5DC8E8",
                "#836ACF",
                "#eb9e34",
                "#49CB8D",
                "#cc317c",
                "#18c7c2",
                "#e57d50",
        };
        // Both typefaces are loaded once here and reused for every card.
        cardTextFont = Typeface.createFromAsset(getAssets(), "fonts/ad.ttf");
        gil = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");
        this.playerCounter = 0;
        SharedPreferences myPref = this.getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE);
        // MyPref holds the group, the player count as text, and each player's name.
        group = myPref.getString("group", "Old");
        // promode is read from the default preferences, the same store UnlockProMode writes to, so
        // an unlock lasts across restarts.
        proUnlocked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("promode", false);
        // Ads are created only in free play. For pro users adView and interstitialAd stay null,
        // which UnlockProMode, onDestroy and getView allow for.
        if (!proUnlocked) {
            createBannerAd();
            createInterstitialAd();

        }
        // noPlayers is stored as text. A value that is not a number makes parseInt throw
        // NumberFormatException. A value of 0 leaves players empty, and the first turn card then
        // throws on players.get.
        noOfPlayers = Integer.parseInt(myPref.getString("noPlayers", "2"));
        // The count is sent as a text property: four players gives NumPlayers = "4".
        Map<String, String> params = new HashMap<String, String>();
        params.put("NumPlayers", "" + this.noOfPlayers);
        Analytics.trackEvent("NumPlayers", params);
        // Created here so that Review can request a flow later without any more setup.
        reviewManager = ReviewManagerFactory.create(Game.this);

        // A bottom-sheet notice shown at every start. Its one button only dismisses it.
        new CFAlertDialog.Builder(this, R.style.AppTheme)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET)
                .setTitle(R.string.rwewrwer)
                .setMessage(R.string.ferwwer)
                .addButton(this.getString(R.string.fdrewwerw), -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialogInterface, which) -> {

                    dialogInterface.dismiss();
                }).show();
        answers = new LinkedList<Game.Questions>();
        players = new LinkedList<>();

        // Names must be loaded before the shuffle below and before the adapter first reads
        // players.
        loadPlayers(this.noOfPlayers);
        //shuffle names

        Set<Players> playerSet = new HashSet<Players>(players.size());
        // The set keeps every player, even two with the same name, because Players compares by
        // identity. The pass through it and the shuffle only change the order.
        playerSet.addAll(players);

        List<Players> shuffledPlayers = new ArrayList<Players>(playerSet.size());
        shuffledPlayers.addAll(playerSet);

        //shuffle items in list
        Collections.shuffle(shuffledPlayers);
        // From here players is an ArrayList, so getView's lookups by index run in constant time.
        players = shuffledPlayers;


        gameMode = "";


        // Every entry has Id 1. Title holds the card title, either the turn string or the group
        // challenge string. getView checks it against the turn string to decide whether to put a
        // player's name in the title.
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ereer)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fddf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ewwee)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.drwwer)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ferwer)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfsdfsfsd)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfsdsf)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.erewwer)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdsdfswer)));

        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.eerwer)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fdwewe)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.eerw)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewrrew)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dffsdsfd)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfewewr)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ferwerw)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdfsewr)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfrewrewwe)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sdfewrewr)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.erwwer)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.erwwerewrrerew)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfdrewwre)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.erwerw)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfewwer)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdffdsfds)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ewrwer)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fdsfdsewrwer)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sdfefwe)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.rewwerrwe)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.erttreret)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewewewxzds)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.eewew)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dweew)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdewew)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewewew)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewewe)));
        answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dsdswewe)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsdsd)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dewwee)));
        answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsdsew)));
        // The free deck has 41 entries. Pro users get 163 more added after them, for 204 in one
        // deck, and all of it is shuffled together below.
        if (proUnlocked) {
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fewr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.rew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ferewrrew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dfsewwer)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.frwewrrw)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fererwr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.erwrew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.erwwereew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.rtertt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fgtrtry)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.rrettr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ewrrt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.errr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.etrtre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fwere)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ewwer)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.reert)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fwerwe)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fweerwwre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fewwwerwer)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dfgeretr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gdfrttry)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.tefghhg)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fghtrhrt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfdgrgtg)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fdgre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gdfgrtr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.hthhy)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.grtyt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.grt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sdrerert)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfertter)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.grtrt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sretret)));

            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dgftrtry)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gdgrrt)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ggeert)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gfgdgdf)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gertr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfrettr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ferwrew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fgretr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.erret)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfrerrte)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gtr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.rgetre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.reret)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sddds)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fdgfgdf)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gertre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sreergf)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gthtrht)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sgdgd)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.grhrh)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.derscd)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gdhhd)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fsertr)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dffffw)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.hgffdfs)));

            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfggret)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdrere)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gfgd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fsffwer)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fgretdsf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfggfvbv)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gbfhr)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.vdfee)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fderrew)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.grtd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gfdfggf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gfdrtrt)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.grtesffs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fsdretre)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.xddhgfd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ggresdd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdrer)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gfgg)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gdgfgf)));

            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.gfderret)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fsfsdfds)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ffsfd)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfdrerrew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sferwrrew)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfdfdrre)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.sfdffwer)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fsdff)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fsdsfd)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.fggfgdf)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.ffdfg)));
            answers.add(new Questions(1, getString(R.string.groupChallenge), getString(R.string.dsfsff)));

            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sffsdrew)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ghhf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sfdffsd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsrewrew)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdssdrf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.xcvfdffgd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zcxsaa)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zcxdfsd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.edsdsf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zxdfsdfssdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.xdfsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zcxzcx)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gdfgfdfgd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fsdhbcv)));

            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sddfsg)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.vdssdtr)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zxcgfgfhfgh)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zcxdda)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.cdfhgfgf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdsdfxczczx)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.vcgfghfbvn)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.cffds)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfdsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewer)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ddfsfsd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sfdswerw)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfrgdfgf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdgfdfdfgh)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsfdsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sfddfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsfewrewr)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.drefgfgd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfsfgdfg)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdsdcx)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfdfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfsfds)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.zxffsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdsfdsvvxc)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsadas)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fghhg)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.eeer)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfgdgfre)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dffdsrgfdgf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.xdssdds)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsfsf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.czxzxd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfdfsfds)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.adsff)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsggfdfdg)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fds)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.cfddfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ddadsf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfsdfdfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fsddfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dsdfsdfsdfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dfdfsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fgd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sfdfdewrwre)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.gfdfdggdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sssddas)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.erdfd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdsdff)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdffdsrrte)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fffsd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdgdfggdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.saddsdas)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fdssdfsdf)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.sdfdfsdfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.dda)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.fddfssfd)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.cdsdfs)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.saddsadsa)));
            answers.add(new Questions(1, getString(R.string.turn), getString(R.string.ewerrwe)));
        }
        // The set drops nothing because Questions compares by identity. What this block does is
        // give a random order, in an ArrayList so getView's reads by index are fast.
        Set<Game.Questions> set = new HashSet<Game.Questions>(answers.size());
        set.addAll(answers);

        List<Game.Questions> list = new ArrayList<Game.Questions>(set.size());
        list.addAll(set);

        //shuffle items in list
        Collections.shuffle(list);

        answers = list;

        // Initialize an empty adapter
        mSwipeStack = findViewById(R.id.swipeStack);
        // The adapter keeps this same list object, so entries added by fillDeck become
        // cards without copying.
        mData = new ArrayList<String>();
        mAdapter = new SwipeStackAdapter(mData);
        // The adapter reads answers, players and the counters, so they are all set before it is
        // attached.
        mSwipeStack.setAdapter(mAdapter);
        mSwipeStack.setListener(this);

        // getView takes every card's text from answers and never displays these strings. They only
        // give the stack its cards.
        fillDeck();
    }

    /**
     * Only the number of entries matters to the game: 14000 entries allow that many swipes before
     * the stack is empty. Each string ends with its 1-based number, so the first ends in 1 and the
     * last in 14000.
     */
    private void fillDeck() {
        for (int i = 0; i < 14000; i++) {
            mData.add(
                    "Pick a superhero and act out this superhero without talking. First person to guess correctly picks someone to drink. " + (i + 1));

        }
    }

    /**
     * Adds the first count players from "MyPref" in a fixed order. Zero or a negative count adds
     * none, and values above 20 add exactly 20. The keys switch from words to digits at the eighth
     * player ("player8"). Only the first character is upper-cased, using the default locale. An
     * empty stored name throws StringIndexOutOfBoundsException.
     */
    public void loadPlayers(int count) {
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        String name;

        if (count >= 1) {
            name = preferences.getString("playerOne", "Player One");
            // Upper-casing the whole name and keeping its first character leaves the rest as
            // typed: "anna" becomes "Anna" and "mcKay" becomes "McKay".
            name = name.toUpperCase().charAt(0) + name.substring(1);
            // Players are added in key order, but onCreate shuffles them afterwards, so this order
            // does not set the turn order.
            this.players.add(new Game.Players(name));

        }
        if (count >= 2) {
            name = preferences.getString("playerTwo", "Player Two");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 3) {
            name = preferences.getString("playerThree", "Player Threes");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 4) {
            name = preferences.getString("playerFour", "Player Four");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 5) {
            name = preferences.getString("playerFive", "Player Five");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 6) {
            name = preferences.getString("playerSix", "Player Six");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 7) {
            name = preferences.getString("playerSeven", "Player Seven");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 8) {
            name = preferences.getString("player8", "Player Eight");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 9) {
            name = preferences.getString("player9", "Player Nine");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 10) {
            name = preferences.getString("player10", "Player Ten");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 11) {
            name = preferences.getString("player11", "Player Elevens");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 12) {
            name = preferences.getString("player12", "Player Twelve");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 13) {
            name = preferences.getString("player13", "Player Thirteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 14) {
            name = preferences.getString("player14", "Player Fourteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 15) {
            name = preferences.getString("player15", "Player Fifteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 16) {
            name = preferences.getString("player16", "Player Sixteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 17) {
            name = preferences.getString("player17", "Player Seventeen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 18) {
            name = preferences.getString("player18", "Player Eighteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 19) {
            name = preferences.getString("player19", "Player Nineteen");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
        if (count >= 20) {
            name = preferences.getString("player20", "Player Twenty");
            name = name.toUpperCase().charAt(0) + name.substring(1);
            this.players.add(new Game.Players(name));

        }
    }

    /**
     * The direction of a swipe has no effect. The next card's content is decided when getView
     * builds it.
     */
    @Override
    public void onViewSwipedToRight(int position) {
    }

    @Override
    public void onViewSwipedToLeft(int position) {
    }

    /**
     * Called by the billing listener after an acknowledgement, or when the item is already owned.
     * It stores the unlock, removes the banner and swaps to the pro deck in the running activity.
     */
    public void UnlockProMode() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both events are sent on every unlock, the already-owned case included.
        Analytics.trackEvent("ProBoughtInGame");
        Analytics.trackEvent("ProBought");
        editor.putBoolean("promode", true);
        editor.putBoolean("removeAds", true);
        // commit writes synchronously, so the flags are on disk before the UI changes below.
        editor.commit();
        editor.apply();

        // adView is null when the activity started in pro mode, because createBannerAd was skipped
        // then.
        if (adView != null) {
            adView.removeAllViews();
            adView.setVisibility(View.GONE);
        }

        SetProQuestions();
        // Set after the new deck is built, so the next getView raises it to 4 and reads index 4 of
        // the pro list.
        questionsCounter = 3;
        // From now on getView hides the unlock button, gives pro wording on an intro card when
        // group is New, and skips the interstitial and the end-of-deck purchase offer.
        proUnlocked = true;
        Toast.makeText(this.getApplicationContext(), R.string.promode, Toast.LENGTH_SHORT).show();
    }

    //For pro version, add questions
    public void SetProQuestions() {
        // Builds a new list holding only the 163 pro entries. After an unlock during a session,
        // the 41 free entries are left out until onCreate runs again with promode set and builds
        // the combined deck.
        answers = new LinkedList<Game.Questions>();
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fewr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.rew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ferewrrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.dfsewwer)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.frwewrrw)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fererwr)));

        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.erwrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.erwwereew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.rtertt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fgtrtry)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.rrettr)));

        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ewrrt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.errr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.etrtre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fwere)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ewwer)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.reert)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fwerwe)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fweerwwre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fewwwerwer)));

        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.dfgeretr)));

        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gdfrttry)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.tefghhg)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fghtrhrt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfdgrgtg)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fdgre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gdfgrtr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.hthhy)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.grtyt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.grt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sdrerert)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfertter)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.grtrt)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sretret)));

        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dgftrtry)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gdgrrt)));


        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ggeert)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gfgdgdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gertr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfrettr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ferwrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fgretr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.erret)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfrerrte)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gtr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.rgetre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.reret)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sddds)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fdgfgdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gertre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sreergf)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gthtrht)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sgdgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.grhrh)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.derscd)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gdhhd)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fsertr)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.dffffw)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.hgffdfs)));

        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfggret)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdrere)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gfgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fsffwer)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fgretdsf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfggfvbv)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gbfhr)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.vdfee)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fderrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.grtd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gfdfggf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gfdrtrt)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.grtesffs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fsdretre)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.xddhgfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ggresdd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdrer)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gfgg)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gdgfgf)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.gfderret)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fsfsdfds)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ffsfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfdrerrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sferwrrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfdfdrre)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.sfdffwer)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fsdff)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fsdsfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.fggfgdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.ffdfg)));
        answers.add(new Game.Questions(1, this.getString(R.string.groupChallenge), this.getString(R.string.dsfsff)));

        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sffsdrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ghhf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sfdffsd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsrewrew)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdssdrf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.xcvfdffgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zcxsaa)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zcxdfsd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.edsdsf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zxdfsdfssdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.xdfsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zcxzcx)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gdfgfdfgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fsdhbcv)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sddfsg)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.vdssdtr)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zxcgfgfhfgh)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zcxdda)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.cdfhgfgf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdsdfxczczx)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.vcgfghfbvn)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.cffds)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdfdsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ewer)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ddfsfsd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sfdswerw)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdfrgdfgf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdgfdfdfgh)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsfdsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sfddfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsfewrewr)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.drefgfgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfsfgdfg)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdsdcx)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfdfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdfsfds)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.zxffsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdsfdsvvxc)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsadas)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fghhg)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.eeer)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfgdgfre)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dffdsrgfdgf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.xdssdds)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsfsf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.czxzxd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfdfsfds)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.adsff)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsggfdfdg)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fds)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.cfddfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ddadsf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfsdfdfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fsddfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dsdfsdfsdfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dfdfsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fgd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sfdfdewrwre)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.gfdfdggdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sssddas)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.erdfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdsdff)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdffdsrrte)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fffsd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdgdfggdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.saddsdas)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fdssdfsdf)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.sdfdfsdfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.dda)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.fddfssfd)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.cdsdfs)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.saddsadsa)));
        answers.add(new Game.Questions(1, this.getString(R.string.turn), this.getString(R.string.ewerrwe)));

        // As in onCreate, the set keeps every entry and the shuffle sets the order. answers is
        // replaced only at the end, once the new list is complete.
        Set<Game.Questions> set = new HashSet<Game.Questions>(answers.size());
        set.addAll(answers);

        List<Game.Questions> list = new ArrayList<Game.Questions>(set.size());
        list.addAll(set);

        //shuffle items in list
        Collections.shuffle(list);
        answers = list;
    }

    /**
     * The width in dp is the pixel width divided by density, with the fraction dropped: 1080 px at
     * density 2.625 gives 411 dp. The anchored adaptive banner size for that width in the current
     * orientation is returned.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns a bottom margin in pixels that leaves room for the banner plus a gap that depends on
     * screen size. The smaller of the screen's width and height in dp chooses the gap, the ad
     * height in dp is added to it, and the sum is turned into pixels.
     */
    private int getMarginBottom() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int paddingDp;

        float minScreenDimension = Math.min(dpWidth, dpHeight);
        // Screens whose smaller side is 720 dp or more get 40 dp, 600 up to 720 get 33, and below
        // 600 get 25. A 411 by 868 dp phone therefore gets 25 dp plus the ad height.
        if (minScreenDimension >= 720) {
            paddingDp = 40;
        } else if (minScreenDimension >= 600) {
            paddingDp = 33;
        } else {
            paddingDp = 25;
        }
        int adPaddingDp = paddingDp + getAdSize().getHeight();
        // applyDimension multiplies dp by the display density: 75 dp at density 2.625 is 196.875,
        // which the int cast cuts to 196 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adPaddingDp,
                this.getResources().getDisplayMetrics());
    }

    /**
     * MultiDex.install has to run in attachBaseContext, before classes from secondary dex files
     * load. On platforms with built-in multidex support it does nothing.
     */
    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        MultiDex.install(this);
    }

    /**
     * Back always opens AddPlayers and finishes this activity, so the game is not left in the back
     * stack. The current deck position is lost.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, AddPlayers.class);
        this.startActivity(intent);
        finish();

    }

    @Override
    public void onDestroy() {
        // adView is null for pro users. destroy releases the banner's resources before the
        // activity goes.
        if (adView != null) {
            adView.destroy();
        }
        finish();
        super.onDestroy();
    }

    /**
     * Requests a review flow from Play and, if that works, launches it. Every outcome is only
     * logged, so the game goes on whether or not a review dialog appears.
     */
    private void Review() {
        // Request Manager
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        // Add Complete Listener to Request
        request.addOnCompleteListener(task1 -> {

            // Check if request was successful
            if (task1.isSuccessful()) {

                // Get Review Info Object
                ReviewInfo result = task1.getResult();

                // Generate Flow
                Task<Void> flow = reviewManager.launchReviewFlow(Game.this, result);

                // Add Complete Listener
                flow.addOnCompleteListener(task2 -> {

                    // This listener runs when the flow ends. Its result does not say whether a
                    // dialog was shown or a review was left.
                    Analytics.trackEvent("NewReviewShown");

                });
            } else {
                Analytics.trackEvent("Error: No Review");

                // Only a ReviewException carries a numeric error code. Any other failure gets a
                // fixed event name.
                if (task1.getException() instanceof ReviewException) {

                    ReviewException apiException = (ReviewException) task1.getException();
                    int code = apiException.getErrorCode();
                    // The event name includes the code, so a code of -1 is logged as "Error: -1".
                    Analytics.trackEvent("Error: " + code);
                } else {
                    Analytics.trackEvent("ErrorLMAO");
                }
            }
        });

    }

    /**
     * Title is the card title and Text is the card body text. There is no equals or hashCode
     * override, so two Questions are equal only if they are the same object.
     */
    public static class Questions {
        /**
         * Every entry built in this class passes 1.
         */
        int Id;
        public String Title;
        public String Text;

        public Questions(int Id, String title, String text) {
            Title = title;
            this.Text = text;
            this.Id = Id;
        }

        public int getId() {
            return this.Id;
        }
    }

    /**
     * Name holds the player's display name as shown in turn titles.
     */
    public static class Players {

        public String Name;

        public Players(String name) {
            Name = name;
        }
    }

    /**
     * An inner, non-static class, so getView can read and change the activity's counters, deck,
     * players and ad objects. Its own list gives only the card count and the ids.
     */
    public class SwipeStackAdapter extends BaseAdapter {
        private List<String> mData;

        public SwipeStackAdapter(List<String> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            // The list is shared with the activity, so the count follows any entries added to it.
            return mData.size();
        }

        @Override
        public String getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id. Entries are only ever added at the end, so a
            // position keeps its id.
            return position;
        }

        /**
         * Each call advances shared counters, so the order and number of getView calls decide
         * which question and player a card gets. The position only matters for the intro card at
         * 0.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled views are reused as they are. The card color, title and body text are set
            // again on every call, so nothing is left over from an older card.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.card, parent, false);
            }

            //Unlock button
            unlock = convertView.findViewById(R.id.unlock);
            // A new listener is attached on every call. The unlock field ends up pointing at the
            // button of the most recently built card.
            unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent("openIAPMenuClicked");
                    new CFAlertDialog.Builder(Game.this, R.style.AppTheme)
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTitle(R.string.fdsfwe)
                            .setMessage(R.string.ewrr)
                            .addButton("Unlock", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialogInterface, i) -> {
                                Analytics.trackEvent("unlockBtnClicked");
                                // MainActivity.isDeviceConnected decides whether the purchase
                                // starts. With no connection a toast is shown, and the dialog
                                // closes either way.
                                if (MainActivity.isDeviceConnected(Game.this)) {

                                    //purchase item with it's corresponding product id
                                    billingConnector.purchase(Game.this, "promode");
                                } else {

                                    Toast.makeText(Game.this.getApplicationContext(), "An internet connection is required to purchase this item.", Toast.LENGTH_SHORT).show();
                                }
                                dialogInterface.dismiss();
                            })
                            .show();

                }
            });
            TextView textViewCard = convertView.findViewById(R.id.textViewCard);
            //cardView
            CardView cardView = convertView.findViewById(R.id.cardlol);
            // For example, on the eighth call colorCounter is 7, so the card gets the last color
            // and the counter wraps to 0 for the ninth call.
            cardView.setCardBackgroundColor(Color.parseColor(cardColors[colorCounter]));
            colorCounter++;
            if (colorCounter == cardColors.length) {
                colorCounter = 0;

            }
            TextView titleTxt = convertView.findViewById(R.id.title123);
            titleTxt.setTypeface(gil);
            textViewCard.setTypeface(cardTextFont);


            // The counter is raised before any check, even for the intro card at position 0. On a
            // fresh deck the intro call makes it 1 and the next card reads index 2.
            questionsCounter++;
            // questionsCounter + 1 > size is true once the counter equals the size. With the
            // 41-entry free deck, the call that makes it 41 resets it to 1 and reshuffles.
            if (questionsCounter + 1 > answers.size()) {

                // At the end of each pass, free users get a new shuffle and a purchase offer; pro
                // users only get a new shuffle.
                if (!proUnlocked) {

                    questionsCounter = 1;

                    Set<Questions> set = new HashSet<Questions>(answers.size());
                    set.addAll(answers);

                    List<Questions> list = new ArrayList<Questions>(set.size());
                    list.addAll(set);

                    //shuffle items in list
                    Collections.shuffle(list);
                    // The reshuffled list replaces answers before the text is read below, so this
                    // card already comes from the new order.
                    answers = list;


                    Analytics.trackEvent("CompletedNormal");
                    new CFAlertDialog.Builder(Game.this, R.style.AppTheme)
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTitle(R.string.eewrrwe)
                            .setMessage(R.string.ewrr)
                            .addButton(Game.this.getString(R.string.fdsfwe), -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialogInterface, i) -> {
                                // The offer only starts a purchase when a connection is found.
                                // Otherwise a toast is shown, and the dialog closes either way.
                                if (MainActivity.isDeviceConnected(Game.this)) {

                                    //purchase item with it's corresponding product id
                                    billingConnector.purchase(Game.this, "promode");
                                } else {

                                    Toast.makeText(Game.this.getApplicationContext(), "An internet connection is required to purchase this item", Toast.LENGTH_SHORT).show();
                                }
                                dialogInterface.dismiss();


                            })
                            .show();
                } else {
                    Analytics.trackEvent("CompletedPro");
                    // Pro play goes straight into a new pass from index 1, with no dialog.
                    questionsCounter = 1;
                    Set<Questions> set = new HashSet<Questions>(answers.size());
                    set.addAll(answers);

                    List<Questions> list = new ArrayList<Questions>(set.size());
                    list.addAll(set);

                    //shuffle items in list
                    Collections.shuffle(list);
                    answers = list;
                }

            }

            // Position 0 is the intro card. Its text depends on pro mode and group, and its title
            // is empty, but the counter was still raised above.
            if (position == 0) {
                if (proUnlocked && group.equals("New")) {

                    textViewCard.setText(R.string.proModeText);
                } else {
                    textViewCard.setText(R.string.fdssdffs);
                }
                titleTxt.setText("");
            } else {
                String titleText = "";
                // A turn card is recognised by comparing its title with the turn string by
                // content. Any other title is shown as stored.
                if (answers.get(questionsCounter).Title.equals(getString(R.string.turn))) {
                    // The English form is the default. de, fr and it replace it below, and any
                    // other language keeps the English string.
                    titleText = players.get(playerCounter).Name + "'s Turn";

                    if (lang.equals("de")) {
                        titleText = players.get(playerCounter).Name + " ist an der Reihe";
                    } else if (lang.equals("fr")) {

                        titleText = "Le tour de " + players.get(playerCounter).Name;
                    } else if (lang.equals("it")) {
                        titleText = "È il turno di " + players.get(playerCounter).Name;
                    }

                    // Only turn cards move on to the next player, so after a group challenge the
                    // same player is still next. With three players the counter goes 0, 1, 2;
                    // raising it to 3 gives 3 + 1 > 3, so it wraps to 0.
                    playerCounter++;
                    if (playerCounter + 1 > players.size()) {
                        playerCounter = 0;
                    }
                } else {
                    // Group challenge cards show their stored title.
                    titleText = answers.get(questionsCounter).Title;
                }
                textViewCard.setText(answers.get(questionsCounter).Text);
                titleTxt.setText(titleText);
            }


            //Interstitial
            if (questionsCounter == 6 || questionsCounter == 13 || questionsCounter == 20 || questionsCounter == 27 || questionsCounter == 34 || questionsCounter == 41 || questionsCounter == 49) {

                // The trigger points are counter values 6, 13, 20, 27, 34, 41 and 49. With the
                // 41-entry free deck the counter resets at 41, so free play reaches only the first
                // five in each pass. An ad is shown only if a load has finished; otherwise that
                // trigger point passes with no ad.
                if (!proUnlocked && interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    Analytics.trackEvent("Admob");
                } else {
                    // Pro users also reach this branch at every trigger point, so NoAd counts
                    // include them.
                    Analytics.trackEvent("NoAd");
                }
            }
            //Stage Counter for analytics
            if (questionsCounter % 10 == 0) {
                // Fires at counter values 10, 20, 30 and so on. With the free deck that is 10, 20,
                // 30 and 40 in each pass.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Stage", "" + questionsCounter);
                Analytics.trackEvent("Stage", params);
            }

            if (questionsCounter == 11) {
                // rateShown is only read in onCreate, so writing "rate2" here changes behaviour
                // from the next session onward.
                if (!rateShown) {
                    // commit writes the flag at once, before the review flow starts.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putBoolean("rate2", true);
                    ed.commit();
                    Analytics.trackEvent("RateShown");
                    // Review works asynchronously. This card is returned without waiting for the
                    // flow.
                    Review();
                }
            }
            if (proUnlocked) {
                // Hidden for pro users. In free play the visibility is never changed here, so the
                // button keeps its layout default.
                unlock.setVisibility(View.GONE);
            }
            return convertView;
        }


    }
}
