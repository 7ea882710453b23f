// Stand-in for the google_iab billing wrapper, written for this project: there is no store here; it answers unpaid.
package games.moisoni.google_iab.models;

public class PurchaseInfo {
}
