/*
 * Parses a JSON reply for the splash screen and, when status is "200" and the network is
 * available, fills the activity with three promoted apps. Entries 0, 1 and 2 of the data array
 * supply vAppName, tImageUrl and tAppUrl. Names go into the activity's text views. Each image is
 * fetched by a DownloadPhoto task and also loaded through Picasso into a photo view. The names are
 * then saved to preferences with a run count of 1. A JSONException ends processing silently at the
 * step that failed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.telbenex.gardenphotoframe.R;
import com.telbenex.gardenphotoframe.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashDataListener implements Response.Listener<String> {

    public final SplashActivity activity;

    public SplashDataListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing status field throws JSONException here, before anything in the activity
            // changes.
            String res = jsonObject.getString("status");
            if (res.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // When the network is unavailable the reply is ignored and nothing is stored.
                if (activity.isNetworkAvailable()) {
                    // The array needs at least three objects; with two, index 2 throws and the
                    // names already set for entries 0 and 1 stay in place.
                    SplashActivity.setFetchedName1(activity, (jsonArray.getJSONObject(0)).getString("vAppName"));
                    SplashActivity.setFetchedName2(activity, (jsonArray.getJSONObject(1)).getString("vAppName"));
                    SplashActivity.setFetchedName3(activity, (jsonArray.getJSONObject(2)).getString("vAppName"));

                    (SplashActivity.getAppNameView1(activity)).setText(SplashActivity.getFetchedName1(activity));
                    (SplashActivity.getAppNameView2(activity)).setText(SplashActivity.getFetchedName2(activity));
                    (SplashActivity.getAppNameView3(activity)).setText(SplashActivity.getFetchedName3(activity));

                    // Each tImageUrl is stored first, then used by both the download tasks and the
                    // Picasso requests below.
                    SplashActivity.setImageUrl1(activity, (jsonArray.getJSONObject(0)).getString("tImageUrl"));
                    SplashActivity.setImageUrl2(activity, (jsonArray.getJSONObject(1)).getString("tImageUrl"));
                    SplashActivity.setImageUrl3(activity, (jsonArray.getJSONObject(2)).getString("tImageUrl"));
                    Log.e("Image url", "image url is:" + SplashActivity.getImageUrl1(activity));
                    (activity.new DownloadPhoto1Task()).execute(SplashActivity.getImageUrl1(activity));
                    (activity.new DownloadPhoto2Task()).execute(SplashActivity.getImageUrl2(activity));
                    (activity.new DownloadPhoto3Task()).execute(SplashActivity.getImageUrl3(activity));
                    // Each image URL is requested again through Picasso, with a drawable resource
                    // passed first, then bound to its photo view.
                    RequestCreator request1 = Picasso.with(activity.getApplicationContext()).load(SplashActivity.getImageUrl1(activity));
                    request1.placeholder(R.drawable.app1);
                    request1.into(SplashActivity.getPhotoView1(activity));
                    RequestCreator request2 = Picasso.with(activity.getApplicationContext()).load(SplashActivity.getImageUrl2(activity));
                    request2.placeholder(R.drawable.app2);
                    request2.into(SplashActivity.getPhotoView2(activity));
                    RequestCreator request3 = Picasso.with(activity.getApplicationContext()).load(SplashActivity.getImageUrl3(activity));
                    request3.placeholder(R.drawable.app3);
                    request3.into(SplashActivity.getPhotoView3(activity));
                    // App links are read after the images are requested, so a missing tAppUrl
                    // leaves names and images shown but nothing saved to preferences.
                    SplashActivity.setAppLink1(activity, (jsonArray.getJSONObject(0)).getString("tAppUrl"));
                    SplashActivity.setAppLink2(activity, (jsonArray.getJSONObject(1)).getString("tAppUrl"));
                    SplashActivity.setAppLink3(activity, (jsonArray.getJSONObject(2)).getString("tAppUrl"));
                    // The run key receives this count of 1; image URLs and app links stay only in
                    // the activity.
                    SplashActivity.setPhotoCount(activity, 1);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putInt("run", SplashActivity.getPhotoCount(activity));
                    editor.putString("name1", SplashActivity.getFetchedName1(activity));
                    editor.putString("name2", SplashActivity.getFetchedName2(activity));
                    editor.putString("name3", SplashActivity.getFetchedName3(activity));
                    // apply writes in the background, so the values may not yet be on disk when
                    // onResponse returns.
                    editor.apply();
                }
            }
        } catch (JSONException e) {
        }
    }
}
