/*
 * Handles the server reply to an email logout for the owning UserStateSynchronizer. Plain success
 * and an already-logged-out error both finish the logout.
 */
package unnamed;

public class LogoutCallback extends OneSignalRestClient.ResponseHandler {
    public final UserStateSynchronizer owner;

    public LogoutCallback(UserStateSynchronizer owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        OneSignal.Log(OneSignal.LOG_LEVEL.WARN, "Failed last request. statusCode: " + statusCode + "\nresponse: " + response);
        // Checks run in order: "already logged out of email" counts as success, "not a valid
        // device_type" means the player was deleted on the server, and anything else goes to
        // handleNetworkFailure with the status code.
        if (UserStateSynchronizer.response400WithErrorsContaining(this.owner, statusCode, response, "already logged out of email")) {
            UserStateSynchronizer.logoutEmailSyncSuccess(this.owner);
        } else if (UserStateSynchronizer.response400WithErrorsContaining(this.owner, statusCode, response, "not a valid device_type")) {
            UserStateSynchronizer.handlePlayerDeletedFromServer(this.owner);
        } else {
            UserStateSynchronizer.handleNetworkFailure(this.owner, statusCode);
        }
    }

    @Override
    public void onSuccess(String response) {
        UserStateSynchronizer.logoutEmailSyncSuccess(this.owner);
    }
}
