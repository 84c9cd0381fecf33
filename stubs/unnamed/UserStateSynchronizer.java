// Stand-in for OneSignal's UserStateSynchronizer (no such library here): the outcomes of an email logout request.
package unnamed;

public class UserStateSynchronizer {
    public String emailId;
    public boolean deviceTypeInvalid;
    public int failedStatusCode;

    // True when the server refused the request (400) with an error naming the given text.
    public static boolean response400WithErrorsContaining(UserStateSynchronizer state, int statusCode, String response, String error) {
        return statusCode == 400 && response != null && response.contains(error);
    }

    // Logged out: the email is forgotten.
    public static void logoutEmailSyncSuccess(UserStateSynchronizer state) {
        state.emailId = null;
    }

    public static void handlePlayerDeletedFromServer(UserStateSynchronizer state) {
        state.deviceTypeInvalid = true;
    }

    public static void handleNetworkFailure(UserStateSynchronizer state, int statusCode) {
        state.failedStatusCode = statusCode;
    }
}
