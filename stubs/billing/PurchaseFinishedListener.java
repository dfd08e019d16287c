// Stand-in for the store's in-app billing helper (not served by any registry): told when
// a purchase flow has finished.
package billing;

public interface PurchaseFinishedListener {
	void onPurchaseFinished(IabResult result, Purchase purchase);
}
