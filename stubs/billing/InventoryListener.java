// Stand-in for the store's in-app billing helper (not served by any registry): told when
// the inventory query has finished.
package billing;

public interface InventoryListener {
	void onInventoryFinished(IabResult result, Inventory inventory);
}
