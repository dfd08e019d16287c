// Stand-in for the store's in-app billing helper (not served by any registry): told when
// setup has finished.
package billing;

public interface SetupListener {
	void onSetupFinished(IabResult result);
}
