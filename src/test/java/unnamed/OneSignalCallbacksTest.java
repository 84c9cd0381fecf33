/*
 * Checks the OneSignal helpers under Robolectric: the bundle store's typed getters and its bundle
 * swap, how the logout callback maps success and each failure body to the synchronizer's state,
 * and how the click callback drops a failed click id and saves the remaining ids to shared
 * preferences on success.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.PersistableBundle;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneSignalCallbacksTest {
    @Test
    public void bundleStoreKeepsValuesAndSwapsItsBundle() {
        BundleStore store = new BundleStore();
        store.putString("id", "n1");
        store.putLong("time", 42L);
        assertEquals("n1", store.getString("id"));
        // getLong returns a boxed Long, so the expected value is boxed too.
        assertEquals(Long.valueOf(42), store.getLong("time"));
        assertTrue(store.containsKey("id"));
        assertFalse(store.containsKey("count"));
        PersistableBundle other = new PersistableBundle();
        other.putBoolean("shown", true);
        store.setBundle(other);
        assertSame(other, store.getBundle());
        assertTrue(store.getBoolean("shown", false));
        // setBundle replaces the whole backing bundle, so keys stored before the swap, such as
        // "id", are gone.
        assertFalse(store.containsKey("id"));
    }

    @Test
    public void logoutSuccessAndEachFailureReachTheOwner() {
        UserStateSynchronizer owner = new UserStateSynchronizer();
        owner.emailId = "e1";
        new LogoutCallback(owner).onSuccess("{\"success\":true}");
        assertNull(owner.emailId);
        owner.emailId = "e1";
        // A 400 whose errors say the email is already logged out counts as a logout, clearing
        // emailId like a success.
        new LogoutCallback(owner).onFailure(400, "{\"errors\":[\"already logged out of email\"]}", null);
        assertNull(owner.emailId);
        new LogoutCallback(owner).onFailure(400, "{\"errors\":[\"not a valid device_type\"]}", null);
        assertTrue(owner.deviceTypeInvalid);
        // Any other failure is expected to leave its status code on the owner.
        new LogoutCallback(owner).onFailure(500, "down", null);
        assertEquals(500, owner.failedStatusCode);
    }

    @Test
    public void clickIdDroppedOnFailureAndIdsSavedOnSuccess() {
        OSInAppMessageController owner = new OSInAppMessageController();
        // The accessor returns the owner's live set, so adding to it sets up the clicked ids the
        // callback works on.
        OSInAppMessageController.getClickedClickIds(owner).addAll(Arrays.asList("c1", "c2"));
        OSInAppMessageAction request = new OSInAppMessageAction();
        request.clickId = "c2";
        OsClickCallback callback = new OsClickCallback(owner, request);
        // Failure removes only this request's click id, c2, leaving c1.
        callback.onFailure(500, "down", null);
        assertEquals(Collections.singleton("c1"), OSInAppMessageController.getClickedClickIds(owner));
        callback.onSuccess("{\"success\":true}");
        // On success the current id set is written to the OneSignal preferences file under
        // PREFS_OS_CLICKED_CLICK_IDS_IAMS, which the test reads back through the application
        // context.
        assertEquals(Collections.singleton("c1"), RuntimeEnvironment.getApplication()
                .getSharedPreferences(OneSignalPrefs.PREFS_ONESIGNAL, Context.MODE_PRIVATE).getStringSet("PREFS_OS_CLICKED_CLICK_IDS_IAMS", null));
    }
}
