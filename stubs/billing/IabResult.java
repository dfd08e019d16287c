// Stand-in for the store's in-app billing helper (not served by any registry): the outcome of one
// billing call, a response code and a message. Response 0 is success.
package billing;

public class IabResult {
	final int response;
	final String message;

	IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}

	public int getResponse() {
		return response;
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
