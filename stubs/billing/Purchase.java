// Stand-in for the store's in-app billing helper (not served by any registry): one bought item.
package billing;

public class Purchase {
	final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
