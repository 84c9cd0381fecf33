package unnamed;

public class LogoutCallback extends KKa.a {
    public final ALa owner;

    public LogoutCallback(ALa owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        mKa.Log(mKa.k.WARN, "Failed last request. statusCode: " + statusCode + "\nresponse: " + response);
        // The error text is matched in order; "already logged out of email" is handled the same
        // way as success.
        if (ALa.response400WithErrorsContaining(this.owner, statusCode, response, "already logged out of email")) {
            ALa.logoutEmailSyncSuccess(this.owner);
        } else if (ALa.response400WithErrorsContaining(this.owner, statusCode, response, "not a valid device_type")) {
            ALa.handlePlayerDeletedFromServer(this.owner);
        } else {
            // Any other failure passes only the status code to the owner.
            ALa.handleNetworkFailure(this.owner, statusCode);
        }
    }

    @Override
    public void onSuccess(String response) {
        ALa.logoutEmailSyncSuccess(this.owner);
    }
}
