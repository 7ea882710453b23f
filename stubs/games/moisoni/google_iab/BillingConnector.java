// Stand-in for the google_iab billing wrapper, written for this project: there is no store here; it answers unpaid.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;

public class BillingConnector {
    private static boolean takesPayment;
    private static final Set<String> owned = new HashSet<>();

    private List<String> ids = Collections.emptyList();
    private boolean acknowledges;
    private boolean connected;
    private BillingEventListener listener;

    public BillingConnector(Context context, String base64Key) {
    }

    /**
     * Only tests call this. true makes purchases of known ids succeed, false (the default) answers
     * unpaid; either way it clears the owned products.
     */
    public static void setStoreForTests(boolean takesPayment) {
        BillingConnector.takesPayment = takesPayment;
        owned.clear();
    }

    public BillingConnector setNonConsumableIds(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public BillingConnector autoAcknowledge() {
        acknowledges = true;
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        return this;
    }

    public BillingConnector connect() {
        connected = true;
        return this;
    }

    public void setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
    }

    /** Answers inline: unpaid is CLIENT_NOT_READY, then ITEM_UNAVAILABLE, ITEM_ALREADY_OWNED or a purchase. */
    public void purchase(Activity activity, String productId) {
        if (!takesPayment || !connected) {
            listener.onBillingError(this, new BillingResponse(ErrorType.CLIENT_NOT_READY));
        } else if (!ids.contains(productId)) {
            listener.onBillingError(this, new BillingResponse(ErrorType.ITEM_UNAVAILABLE));
        } else if (!owned.add(productId)) {
            listener.onBillingError(this, new BillingResponse(ErrorType.ITEM_ALREADY_OWNED));
        } else {
            PurchaseInfo purchase = new PurchaseInfo();
            listener.onProductsPurchased(Collections.singletonList(purchase));
            if (acknowledges) {
                listener.onPurchaseAcknowledged(purchase);
            }
        }
    }
}
