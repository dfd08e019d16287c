// Stand-in for the store's in-app billing helper (not served by any registry): told when
// a purchase has been consumed.
package billing;

public interface PurchaseListener {
	void onPurchaseFinished(Purchase purchase, IabResult result);
}
