/*
 * Runs the player-entry screen: typed names are gathered in an in-memory list shown through
 * ListAdapter, which calls click back to remove a row. On creation it zeroes twenty score keys in
 * the MyPref store and refills the list from the noPlayers count and the stored name keys, so
 * coming back restores the last saved roster. The play button writes the count, the names and the
 * scores flag back to MyPref, then starts Game. Unless promode is set in the default preferences,
 * a bottom banner is built whose load waits on an Amazon bid, and the play button is raised by a
 * margin based on the adaptive banner height.
 */
package melvenia.drinkinggame;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as both the adapter's removal callback, through Listner.click, and the banner's
 * MaxAdViewAdListener, so this one instance is passed to ListAdapter and to MaxAdView.setListener.
 * The list field holds the roster, and every add, remove and restore in this class changes it and
 * then calls notifyDataSetChanged on the adapter.
 */
public class AddPlayers extends AppCompatActivity implements Listner, MaxAdViewAdListener {

    //variables
    EditText etTitle;
    /**
     * Image button that appends the typed name. It also hides the keyboard when it loses focus,
     * through the focus listener set at the end of onCreate.
     */
    ImageButton btnAdd;
    public ArrayList myItems = new ArrayList();
    ListView listview;
    /**
     * Built once in onCreate over list. Every change to list in this class is followed by
     * notifyDataSetChanged on this adapter, which is how rows appear and disappear.
     */
    ListAdapter adapter;
    /**
     * Passed to ListAdapter through its constructor and also applied to etTitle, so the field
     * being typed into and the listed names use the same face.
     */
    public Typeface nameFont;
    /**
     * Roster in entry order, capped at 20 by the add handler. When play is pressed, index 0 is
     * stored under playerOne, index 6 under playerSeven and index 7 under player8, and so on up to
     * index 19 under player20.
     */
    ArrayList<String> list;
    /**
     * Applied only to the play button, after the roster has been restored.
     */
    public Typeface playFont;
    /**
     * Read from MyPref under the key person, with true as the default when the key is absent.
     */
    public boolean person;
    /**
     * Holds MyPref's group value, with empty as the default. onBackPressed opens MainActivity when
     * it is exactly Old and MainActivity2 for any other value, including the empty default.
     */
    String group = "";
    public boolean hasAddedPlayer;

    //applovin banner ad
    private MaxAdView adView;

    //amazon ad slot and format
    String amazonAdSlotId;
    /**
     * Set in createBannerAd to LEADER on tablets and to BANNER otherwise. Its fixed size, not the
     * adaptive height used for the layout, is what the Amazon request asks for.
     */
    MaxAdFormat adFormat;

    /**
     * Creates the AppLovin banner view, pins it to the bottom of the content root at the adaptive
     * banner height, then asks Amazon for a bid sized to the phone or tablet format. The MAX view
     * only loads from inside the Amazon callback, so no banner request goes out until Amazon
     * answers with either a response or an error, and each is handed to MAX as a local extra
     * parameter. Called from onCreate only when promode is off.
     */
    void createBannerAd()
    {
        // The activity is the context here, and setListener below routes all load and display
        // events to the empty MaxAdViewAdListener methods at the end of the class.
        adView = new MaxAdView("YOUR_APPLOVIN_AD_UNIT_ID", this);

        adView.setListener( this );

        // calculate adaptive height; AppLovin also has utility methods for converting dp <-> pixels: dpToPx() and pxToDp()
        final int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize( this ).getHeight() );

        // android.R.id.content is a FrameLayout, so these params with BOTTOM gravity lay the
        // banner over the bottom edge of the inflated layout instead of pushing it up. That
        // overlap is why getMarginBottom lifts the play button.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx );
        params.gravity = Gravity.BOTTOM;
        adView.setLayoutParams( params );

        // Asks MAX for an adaptive banner, consistent with the adaptive height already given to
        // the layout params above.
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setBackgroundColor(Color.TRANSPARENT);

        ViewGroup rootView = findViewById( android.R.id.content );
        // Added to the window's content root rather than to the inflated layout, so the layout
        // resource needs no ad container of its own.
        rootView.addView( adView );

        //amazon code
        amazonAdSlotId = "";
        // Both the slot ID and the format are reassigned by the tablet or phone branch below, so
        // these starting values never reach the Amazon request.
        adFormat = MaxAdFormat.BANNER;

        //If the app is a tablet/phone
        if (AppLovinSdkUtils.isTablet(getApplicationContext()))
        {
            //Sets the ad slot ID and ad format to tablet versions
            amazonAdSlotId = "YOUR_AMAZON_TABLET_SLOT_ID";
            // Tablets get the leaderboard format, whose width and height feed the DTBAdSize below
            // instead of the phone banner's.
            adFormat = MaxAdFormat.LEADER;
        }
        else
        {
            //Sets the ad slot ID and ad format to phone versions
            amazonAdSlotId = "YOUR_AMAZON_PHONE_SLOT_ID";
            // Phones keep the standard banner format, so the Amazon size matches the MAX banner
            // built above.
            adFormat = MaxAdFormat.BANNER;
        }

        //Sets the ad size as the ad format provided
        AppLovinSdkUtils.Size adSize = adFormat.getSize();

        //Fetches an amazon ad
        DTBAdSize amazonAdSize = new DTBAdSize( adSize.getWidth(), adSize.getHeight(), amazonAdSlotId);
        // One request with a single size. The slot ID travels inside the DTBAdSize, not on the
        // request itself.
        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(amazonAdSize);

        //Checks for amazon ad response
        adLoader.loadAd(new DTBAdCallback()
        {
            //If Amazon does return an ad
            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse)
            {
                //Sets the Amazon Ad Response as a local extra parameter and attempts to load ad from
                //AppLovin
                adView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                // loadAd runs only after the response is attached, so the Amazon result is already
                // on the view when MAX starts loading.
                adView.loadAd();
            }
            //If Amazon returns an ad error
            @Override
            public void onFailure(AdError adError)
            {
                //Sets the parameters to get an AppLovin ad
                adView.setLocalExtraParameter("amazon_ad_error", adError);
                // A failed Amazon request still loads the banner. The error is passed under its
                // own key instead of a response, and MAX loads the same view.
                adView.loadAd();
            }
        });


    }

    /**
     * Sets up the screen in a fixed order: window flags and layout, preference reads, the optional
     * banner, fonts, a reset of all twenty score keys, view lookups, the adapter, the add handler,
     * the restore of the saved roster, then the play button and its margin. The adapter must exist
     * before the add handler or the restore code touches list, and since onCreate runs on the UI
     * thread the restore finishes before any click can be handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ADJUST_PAN shifts the window rather than resizing it when the keyboard opens, so the
        // layout and the bottom banner keep their size while the focused name field is panned into
        // view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.setContentView(R.layout.activity_add_players);

        // MyPref holds removeAds, person, group, the roster and all score keys. The promode flag
        // read below comes from the default preferences file instead, so the two flags live in
        // different stores.
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean isProEnabled = prefs.getBoolean("removeAds", false);
        person = prefs.getBoolean("person", true);
        group = prefs.getString("group", "");

        // Only promode decides whether the banner is created. When it is true adView stays null,
        // which onDestroy checks before destroying it.
        boolean promode = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("promode", false);

        if (!promode)
        {
            createBannerAd();
        }

        TextView title = findViewById(R.id.title);

        // Fonts load from the assets folder on every creation. createFromAsset throws when the
        // asset is missing, so each of these paths must exist in the app's assets.
        Typeface titleFont = Typeface.createFromAsset(getAssets(), "fonts/lg.ttf");

        nameFont = Typeface.createFromAsset(getAssets(), "fonts/ad.ttf");

        title.setTypeface(titleFont);

        hasAddedPlayer = false;

        // Kept final because the delayed play runnable reuses this same editor. Several batches of
        // puts go through it, each flushed with its own synchronous commit.
        final SharedPreferences.Editor editor = prefs.edit();
        // All twenty score slots are zeroed every time this screen is created, so coming back here
        // discards earlier scores while the names survive. The first eight keys spell the number
        // as a word and the rest use digits, so any reader must use exactly these spellings, for
        // example playereight-score but player9-score.
        editor.putInt("playerone-score", 0);
        editor.putInt("playertwo-score", 0);
        editor.putInt("playerthree-score", 0);
        editor.putInt("playerfour-score", 0);
        editor.putInt("playerfive-score", 0);
        editor.putInt("playersix-score", 0);
        editor.putInt("playerseven-score", 0);
        editor.putInt("playereight-score", 0);

        editor.putInt("player9-score", 0);
        editor.putInt("player10-score", 0);
        editor.putInt("player11-score", 0);
        editor.putInt("player12-score", 0);
        editor.putInt("player13-score", 0);
        editor.putInt("player14-score", 0);
        editor.putInt("player15-score", 0);
        editor.putInt("player16-score", 0);
        editor.putInt("player17-score", 0);
        editor.putInt("player18-score", 0);
        editor.putInt("player19-score", 0);
        editor.putInt("player20-score", 0);
        // commit writes synchronously on the UI thread, so the reset is already in the store
        // before any activity is started from this screen.
        editor.commit();

        // The count is stored as a string, not an int. An empty value means no roster was ever
        // saved by the play handler and skips the restore block entirely.
        String playerInfo = prefs.getString("noPlayers", "");

        btnAdd = findViewById(R.id.imageButton);

        etTitle = findViewById(R.id.editText);

        listview = findViewById(R.id.myList);

        list = new ArrayList<String>();
        // The adapter receives this activity as its removal callback and the name typeface, so
        // nameFont must be loaded before this line.
        adapter = new ListAdapter(AddPlayers.this, list,  AddPlayers.this, nameFont);

        // The add handler validates, trims, checks the cap, appends, clears the field and hides
        // the keyboard, in that order.
        btnAdd.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //only add the player if their name is entered
                valid(etTitle);

                String name = etTitle.getText().toString().trim();

                if (name.equals(""))
                {
                    Toast.makeText(getApplicationContext(), R.string.dsdsdsd, Toast.LENGTH_LONG).show();
                }
                else
                {
                    // The cap of 20 matches the twenty name and score keys. With 20 names listed,
                    // any further add only shows the maxplayers toast and leaves the field text in
                    // place.
                    if (list.size() >= 20)
                    {
                        Toast.makeText(getApplicationContext(), R.string.maxplayers, Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // The text is added as typed, not trimmed, so a name entered with
                        // surrounding spaces keeps them in the list and later in its stored name
                        // key.
                        list.add(etTitle.getText().toString());
                        etTitle.setText("");
                        adapter.notifyDataSetChanged();
                        // Runs only after a successful add. The empty and full cases leave the
                        // keyboard as it was.
                        hideKeyboard(v);
                    }
                }

            }
        });

        // Attached once here. Until the restore below runs, the list is empty, and that block ends
        // with its own notify.
        listview.setAdapter(adapter);

        //puts everything into the list after re-entering this activity -----------------------------

        if (!playerInfo.equals(""))
        {
            // Names are restored only when the stored count is exactly one of the strings "2" to
            // "20". Any other stored count, including "1", leaves the list empty. Each name falls
            // back to its "Player ..." text when its key is missing.
            if (playerInfo.equals("2"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
            }

            if (playerInfo.equals("3"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
            }

            if (playerInfo.equals("4"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
            }

            if (playerInfo.equals("5"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
            }

            if (playerInfo.equals("6"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
            }

            if (playerInfo.equals("7"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
            }

            if (playerInfo.equals("8"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                // Key names switch here: slots one to seven use words such as playerSeven, while
                // slot eight and later use digits such as player8. The play handler writes the
                // same keys, so the two chains must change together.
                list.add(prefs.getString("player8", "Player Eight"));
            }

            if (playerInfo.equals("9"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
            }

            if (playerInfo.equals("10"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
            }

            if (playerInfo.equals("11"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
            }

            if (playerInfo.equals("12"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
            }

            if (playerInfo.equals("13"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
            }

            if (playerInfo.equals("14"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
            }

            if (playerInfo.equals("15"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
            }

            if (playerInfo.equals("16"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
                list.add(prefs.getString("player16", "Player Sixteen"));
            }

            if (playerInfo.equals("17"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
                list.add(prefs.getString("player16", "Player Sixteen"));
                list.add(prefs.getString("player17", "Player Seventeen"));
            }

            if (playerInfo.equals("18"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
                list.add(prefs.getString("player16", "Player Sixteen"));
                list.add(prefs.getString("player17", "Player Seventeen"));
                list.add(prefs.getString("player18", "Player Eighteen"));
            }

            if (playerInfo.equals("19"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
                list.add(prefs.getString("player16", "Player Sixteen"));
                list.add(prefs.getString("player17", "Player Seventeen"));
                list.add(prefs.getString("player18", "Player Eighteen"));
                list.add(prefs.getString("player19", "Player Nineteen"));
            }

            if (playerInfo.equals("20"))
            {
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                list.add(prefs.getString("player11", "Player Eleven"));
                list.add(prefs.getString("player12", "Player Twelve"));
                list.add(prefs.getString("player13", "Player Thirteen"));
                list.add(prefs.getString("player14", "Player Fourteen"));
                list.add(prefs.getString("player15", "Player Fiveteen"));
                list.add(prefs.getString("player16", "Player Sixteen"));
                list.add(prefs.getString("player17", "Player Seventeen"));
                list.add(prefs.getString("player18", "Player Eighteen"));
                list.add(prefs.getString("player19", "Player Nineteen"));
                list.add(prefs.getString("player20", "Player Twenty"));
            }

            // A single notify after the whole chain. When no count matched, such as a stored 1,
            // this still runs and the list stays empty.
            adapter.notifyDataSetChanged();
        }

        //-------------------------------------------------------------------------------------------

        playFont = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");

        // Final so the anonymous click listener and its delayed runnable can disable and re-enable
        // it.
        final Button playGame = findViewById(R.id.play);

        playGame.setTypeface(playFont);

        // The entry field uses the same face as the listed names.
        etTitle.setTypeface(nameFont);

        //raises the play button above the banner ad
        int newBottomMargin = getMarginBottom();
        // The cast requires the play button's parent to be a RelativeLayout. setMargins replaces
        // all four margins, so any left, top or right margin from the layout resource becomes 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playGame.getLayoutParams();
        params.setMargins(0, 0, 0, newBottomMargin);
        playGame.setLayoutParams(params);
        // The margin is applied whether or not the banner was created, so the space above the
        // bottom edge is reserved even in promode.
        playGame.requestLayout();

        // Disables the button, waits 250 ms, then saves the roster and starts Game. Because the
        // button stays disabled until the end of the runnable, a second tap during that window
        // delivers no click and cannot start Game twice.
        playGame.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                playGame.setEnabled(false);
                // A Handler created without a looper binds to the current thread's looper, here
                // the main thread, so run executes on the UI thread and may touch list and the
                // button directly.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Branches below are chosen by this size: more than one name, none, or
                        // exactly one. Sizes above 20 cannot occur because the add handler stops
                        // at 20.
                        int players = list.size();

                        if (players > 1)
                        {
                            // A list of two or more names stores its size as the noPlayers string
                            // and marks scores "true". The chain below writes names only for sizes
                            // 2 to 20.
                            editor.putString("scores", "true");

                            // Integer.toString turns five names into "5", the exact string the
                            // restore chain in onCreate compares against on the next visit.
                            editor.putString("noPlayers", Integer.toString(players));
                            editor.commit();

                            // Zeroes all twenty score slots again, matching the reset done in
                            // onCreate, and commits them in their own batch.
                            editor.putInt("playerone-score", 0);
                            editor.putInt("playertwo-score", 0);
                            editor.putInt("playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            editor.putInt("player9-score", 0);
                            editor.putInt("player10-score", 0);
                            editor.putInt("player11-score", 0);
                            editor.putInt("player12-score", 0);
                            editor.putInt("player13-score", 0);
                            editor.putInt("player14-score", 0);
                            editor.putInt("player15-score", 0);
                            editor.putInt("player16-score", 0);
                            editor.putInt("player17-score", 0);
                            editor.putInt("player18-score", 0);
                            editor.putInt("player19-score", 0);
                            editor.putInt("player20-score", 0);
                            editor.commit();

                            // Each branch writes names by position, list.get(0) to playerOne
                            // through list.get(n-1). With 5 names only playerOne to playerFive are
                            // written; keys for slots six and up keep whatever a larger earlier
                            // roster left, but the restore reads only as many names as noPlayers
                            // says.
                            if (players == 2)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.commit();
                            }
                            else if (players == 3)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.commit();
                            }
                            else if (players == 4)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.commit();
                            }
                            else if (players == 5)
                            {

                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.commit();
                            }
                            else if (players == 6)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.commit();

                            }
                            else if (players == 7)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.commit();
                            }
                            else if (players == 8)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                // Slot eight is stored under player8, the same key the restore
                                // chain reads.
                                editor.putString("player8", list.get(7).toString());
                                editor.commit();
                            }
                            else if (players == 9)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.commit();
                            }
                            else if (players == 10)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.commit();
                            }
                            else if (players == 11)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.commit();
                            }
                            else if (players == 12)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.commit();
                            }
                            else if (players == 13)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.commit();
                            }
                            else if (players == 14)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.commit();
                            }
                            else if (players == 15)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.commit();
                            }
                            else if (players == 16)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.commit();
                            }
                            else if (players == 17)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.commit();
                            }
                            else if (players == 18)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.commit();
                            }
                            else if (players == 19)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.putString("player19", list.get(18).toString());
                                editor.commit();
                            }
                            else if (players == 20)
                            {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.putString("player19", list.get(18).toString());
                                editor.putString("player20", list.get(19).toString());
                                editor.commit();
                            }

                            // Started after the name commit, so the count, scores and names are
                            // already in the store when Game starts.
                            Intent intent = new Intent(AddPlayers.this, Game.class);
                            startActivity(intent);

                        }

                        //if the list is empty
                        else if (players == 0)
                        {
                            // An empty roster stores the default text for two name slots, but a
                            // count of 1 and scores false. Only the first eight score keys are
                            // zeroed here, while the other twelve keep the zeros written in
                            // onCreate.
                            editor.putString("playerOne", "Player One");
                            editor.putString("playerTwo", "Player Two");
                            editor.putString("scores", "false");
                            editor.putInt("playerone-score", 0);
                            editor.putInt("playertwo-score", 0);
                            editor.putInt("playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            // A count of 1 is not restored by onCreate, so coming back to this
                            // screen shows an empty list.
                            editor.putString("noPlayers", "1");
                            editor.commit();

                            Intent intent = new Intent(AddPlayers.this, Game.class);
                            startActivity(intent);
                        }

                        //if there is one person in the list
                        else if (players == 1)
                        {
                            // The single name goes to playerOne and the second slot gets the
                            // default text. As in the empty case the count is stored as 1, so on
                            // re-entry the list comes back empty even though playerOne still holds
                            // the name.
                            editor.putString("playerOne", list.get(0).toString());
                            editor.putString("playerTwo", "Player Two");
                            editor.putString("scores", "false");
                            editor.putInt("playerone-score", 0);
                            editor.putInt("playertwo-score", 0);
                            editor.putInt("playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            editor.putString("noPlayers", "1");
                            editor.commit();

                            Intent intent = new Intent(AddPlayers.this, Game.class);
                            startActivity(intent);

                        }

                        else
                        {

                            editor.putString("playerOne", "Player One");
                            editor.putString("playerTwo", "Player Two");
                            editor.putInt("playerone-score", 0);
                            editor.putInt("playertwo-score", 0);
                            editor.putInt("playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            editor.putString("scores", "false");
                            editor.putString("noPlayers", "2");
                            editor.commit();

                            Intent intent = new Intent(AddPlayers.this, Game.class);
                            startActivity(intent);
                        }

                        editor.commit();
                        // Re-enabled after the save and the start of Game, so the button works
                        // again if the user comes back to this screen.
                        playGame.setEnabled(true);
                    }
                }, 250);
            }
        });

        // Hides the keyboard when the add button loses focus. The button's own view is passed, and
        // its window token is the same window the text field is in.
        btnAdd.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View v, boolean gainFocus)
            {
                if (gainFocus == false)
                {
                    hideKeyboard(v);
                }
            }
        });
    }

    //hide keyboard
    public void hideKeyboard(View v)
    {
        // Any view in the window works, since hideSoftInputFromWindow uses only its window token.
        // Passing 0 as flags hides the keyboard however it was shown.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    //checks fields aren't empty
    private boolean valid(EditText validated)
    {
        // Checks the raw length, so spaces count as text here. On failure setError shows the
        // entername string on the field and requestFocus moves the cursor there, and the method
        // returns false.
        if(validated.getText().length() < 1)
        {
            validated.setError(getString(R.string.entername));
            validated.requestFocus();
            return false;
        }
        return true;
    }

    //called by the list adapter to remove a player
    @Override
    public void click (final int position)
    {
        // Removes by value: get finds the string at the position and remove(Object) deletes its
        // first equal occurrence. With [Ann, Bob, Ann], a click at position 2 removes index 0 and
        // leaves [Bob, Ann], so the order changes. A position outside the list makes get throw
        // IndexOutOfBoundsException.
        list.remove(list.get(position));
        adapter.notifyDataSetChanged();
    }

    //Banner Ad returned
    private AdSize getAdSize()
    {
        // Reads the real metrics of the default display so the ad width reflects the current
        // orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density, truncated. For example, 1080 px at density
        // 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Google's anchored adaptive size depends on this width and the current orientation. Only
        // its height is used, by getMarginBottom.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns the play button's bottom margin in pixels: a base margin in dp picked by screen
     * size, plus the adaptive banner height in dp, converted once at the end with the resources'
     * display metrics.
     */
    private int getMarginBottom() {

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;
        float pixelsPerDp = outMetrics.density;

        // Uses the smaller screen side in dp, so the tier is the same in portrait and landscape.
        float minSize = Math.min(w / pixelsPerDp, h / pixelsPerDp);

        int bottomMarginDp;
        // At least 720 dp gives 40 dp, 600 to 719 gives 33, and anything smaller gives 25.
        if (minSize >= 720) {
            bottomMarginDp = 40;
        } else if (minSize >= 600) {
            bottomMarginDp = 33;
        } else if (minSize >= 400) {
            bottomMarginDp = 25;
        } else {
            bottomMarginDp = 25;
        }

        // AdSize heights are in dp, so this value is added to the dp margin before the conversion
        // to pixels.
        int size = getAdSize().getHeight();

        bottomMarginDp = bottomMarginDp + size;

        // For a 411 dp phone and an ad height of 50 dp, the margin is 25 + 50 = 75 dp. At density
        // 2.625 that is 196.875 px, which the int cast truncates to 196.
        int bottomMarginPixel = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp, getResources().getDisplayMetrics());

        return bottomMarginPixel;
    }

    //if the back button is pressed
    @Override
    public void onBackPressed()
    {
        // The default back handling runs first and finishes this activity. The intent that follows
        // then opens the menu screen chosen by group.
        super.onBackPressed();

        // Objects.equals also accepts a null group. Only the exact value Old selects MainActivity;
        // every other value opens MainActivity2.
        if (Objects.equals(group, "Old"))
        {
            Intent intent = new Intent(AddPlayers.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent intent = new Intent(AddPlayers.this, MainActivity2.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Releases the banner view before the activity's own teardown.
     */
    @Override
    public void onDestroy()
    {
        // adView is null when promode skipped createBannerAd, so destroy runs only for a banner
        // that was actually created.
        if (adView != null)
        {
            adView.destroy();
        }
        this.finish();
        super.onDestroy();
    }

    //Applovin methods

    @Override
    public void onAdExpanded(MaxAd ad) { }

    /**
     * The expand, collapse, display, hide and click events need no handling here, because the
     * banner view was already attached in createBannerAd.
     */
    @Override
    public void onAdCollapsed(MaxAd ad) { }

    /**
     * Nothing happens on load: the view is already attached and sized, so a loaded ad shows in
     * place without further calls.
     */
    @Override
    public void onAdLoaded(MaxAd ad) { }

    /**
     * Display needs no extra work because the layout margin was already reserved in onCreate.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Hiding the ad leaves the view and the reserved margin unchanged.
     */
    @Override
    public void onAdHidden(MaxAd ad) { }

    /**
     * Clicks are left to the ad SDK. The activity keeps no state about them.
     */
    @Override
    public void onAdClicked(MaxAd ad) { }

    /**
     * A failed load, whether it followed an Amazon response or an error, is not retried from this
     * class. The view stays attached and the margin from getMarginBottom stays reserved either
     * way.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) { }

    /**
     * A display failure is also ignored. The view remains in the content root until onDestroy
     * destroys it.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
}
