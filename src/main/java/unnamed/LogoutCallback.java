package unnamed;

public class LogoutCallback extends KKa.a {
    public final ALa owner;

    public LogoutCallback(ALa owner) {
        this.owner = owner;
    }

    @Override
    public void a(int statusCode, String response, Throwable throwable) {
        mKa.a(mKa.k.WARN, "Failed last request. statusCode: " + statusCode + "\nresponse: " + response);
        // The error text is matched in order; "already logged out of email" is handled the same
        // way as success.
        if (ALa.a(this.owner, statusCode, response, "already logged out of email")) {
            ALa.c(this.owner);
        } else if (ALa.a(this.owner, statusCode, response, "not a valid device_type")) {
            ALa.d(this.owner);
        } else {
            // Any other failure passes only the status code to the owner.
            ALa.a(this.owner, statusCode);
        }
    }

    @Override
    public void a(String response) {
        ALa.c(this.owner);
    }
}
