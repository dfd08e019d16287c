// Stand-in for the store's in-app billing helper (not served by any registry): the purchases the
// user owns and has not consumed yet, by SKU.
package billing;

import java.util.Map;

public class Inventory {
	final Map<String, Purchase> purchases;

	Inventory(Map<String, Purchase> purchases) {
		this.purchases = purchases;
	}

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
