/*
 * Hosts the app's navigation drawer and swaps content fragments into containerView. onCreate
 * schedules a reCAPTCHA check four seconds later, starts the mobile ads SDK and calls
 * initActivity, which sets up the toolbar toggle and builds nine drawer groups. Group clicks are
 * matched by position against the int constants and open a fragment or an AppManager dialog. The
 * reCAPTCHA path gets a token from the SafetyNet client, posts it with the secret to the
 * siteverify endpoint through the Volley queue made in initActivity, and reports the outcome as a
 * toast or a log line.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.almezo.tasreefapp.Adapters.ExpandableListAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Fragments.AboutUsFragment;
import com.almezo.tasreefapp.Fragments.ContactUsFragment;
import com.almezo.tasreefapp.Fragments.DashboardFragment;
import com.almezo.tasreefapp.Fragments.PrivacyPolicyFragment;
import com.almezo.tasreefapp.Fragments.RootListNounFragment;
import com.almezo.tasreefapp.Fragments.SettingFragment;
import com.almezo.tasreefapp.Fragments.TestHistoryListFragment;
import com.almezo.tasreefapp.Models.AdsHandling;
import com.almezo.tasreefapp.Models.DrawerItemStruct;
import com.almezo.tasreefapp.Models.DrawerSubItemStruct;
import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupExpandListener, View.OnClickListener, ExpandableListView.OnChildClickListener {

    private ExpandableListAdapter adapter;
    private ExpandableListView expandableLV;
    private TextView navTV;
    private FragmentManager fragmentManager;

    private HashMap<DrawerItemStruct, DrawerSubItemStruct> subItemHashMap;
    private Toolbar toolbar;
    private NavigationView navView;
    private DrawerLayout drawerLayout;
    private AppManager manager;
    private Activity mActivity = this;
    /**
     * These positions must follow the order in which setDrawerLayoutData adds headings; if that
     * list is reordered without changing them, clicks open the wrong screen.
     */
    private final int DASHBOARD = 0;
    private final int ABWAAB = 1;
    private final int TEST = 2;
    private final int NOUN_PRACTISE = 3;
    private final int EXAM_RECORD = 4;
    private final int CONTACT_US = 5;
    private final int ABOUT_US = 6;
    private final int PRIVACY_POLICY = 7;
    private final int SETTING = 8;
    /**
     * -1 means no group has been expanded yet; onGroupExpand updates this value each time a group
     * opens.
     */
    private int previousGroup = -1;
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press can never
     * exit.
     */
    private long pressedTime;
    private static final String TAG = "yes";
    RequestQueue queue;
    AdsHandling ads;
    FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
    DatabaseReference mDbRef =  mDatabase.getReference("Interstitial Ads");

    /**
     * The site key is sent with the client challenge in verifyGoogleReCAPTCHA; the secret key goes
     * only into the siteverify POST in handleVerification.
     */
    String SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY";
    String SECRET_KEY = "YOUR_RECAPTCHA_SECRET_KEY";
    SessionManager sessionManager;

    private ArrayList<DrawerItemStruct> drawerItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(getApplicationContext());
        // The check runs 4000 ms after onCreate. By then initActivity, which runs synchronously
        // below, has already created the Volley queue that handleVerification uses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                verifyGoogleReCAPTCHA();
            }
        },4000);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        initActivity();


    }

    /**
     * Writes a fixed AdsHandling configuration to the "Interstitial Ads" node. setValue on the
     * reference replaces whatever is stored at that node. The local ads and mDbRef shadow the
     * fields of the same names, so the fields stay unchanged.
     */
    public void uploadAddDataToFirebase () {
        AdsHandling  ads = new AdsHandling(true,true,true,true,true,2,false,false,
                false,false,false);
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        DatabaseReference mDbRef =  mDatabase.getReference("Interstitial Ads");
        mDbRef.push().getKey();
        mDbRef.setValue(ads)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    private void verifyGoogleReCAPTCHA()
    {
        // Starts the client-side reCAPTCHA challenge. Both listeners are registered with this
        // activity, so they are scoped to its lifecycle.
        SafetyNet.getClient(this).verifyWithRecaptcha(SITE_KEY)
                .addOnSuccessListener(this, new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response)
                    {
                        // Only a non-empty token is passed on to server verification; an empty one
                        // is dropped without any message.
                        if (!response.getTokenResult().isEmpty()) {
                            handleVerification(response.getTokenResult());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e)
                    {
                        // An ApiException carries a status code, which CommonStatusCodes turns
                        // into a readable name for the log; any other exception is shown to the
                        // user as a toast.
                        if ((e instanceof ApiException)) {
                            ApiException apiException = (ApiException) e;
                            Log.d("TAG", "Error message: " +
                                    CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()));
                        } else {
                            Toast.makeText(MainActivity.this, "Error found is : " + e, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    protected void handleVerification(final String responseToken) {
        // Google reCAPTCHA siteverify endpoint
        String url = "https://www.google.com/recaptcha/api/siteverify";

        // Posts the token to Google's siteverify endpoint. The JSON reply has a boolean "success";
        // when it is false, the "error-codes" value is shown in a long toast.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        Toast.makeText(MainActivity.this, "User verified with reCAPTCHA", Toast.LENGTH_SHORT)
                                .show();
                    }else {
                        Toast.makeText(getApplicationContext(), String.valueOf(jsonObject.getString("error-codes")), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    Log.d("TAG", "JSON exception: " + ex.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", "Error message: " + error.getMessage());
            }
        }) {

            // Volley encodes this map as a form body for the POST, pairing the secret key with the
            // client token under the names the endpoint expects.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("secret", SECRET_KEY);
                params.put("response", responseToken);
                return params;
            }
        };

        // The initial timeout is 50000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it and returns early, so that press does not
        // count toward exiting.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        } else {
            // Otherwise each press first shows a new DashboardFragment and then checks the
            // two-second window. With pressedTime 0, a press at 10000 ms fails 2000 > 10000, shows
            // the toast and stores 10000. A second press at 11500 ms passes 12000 > 11500 and
            // exits.
            switchFragment(new DashboardFragment(), "DashboardFragment");
        }
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        pressedTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initActivity() {
        drawerItemList = new ArrayList<>();
        subItemHashMap = new HashMap<>();
        manager = new AppManager(mActivity);
        // Applies AppManager's font handling to the whole content view, starting at the root.
        manager.fontType.setFontType(findViewById(android.R.id.content));
        queue = Volley.newRequestQueue(getApplicationContext());
        expandableLV = findViewById(R.id.expandableLV);
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        navView = findViewById(R.id.navView);
        setSupportActionBar(toolbar);
        // The toggle connects the toolbar's drawer button to drawerLayout, and syncState sets the
        // indicator to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        // A null group indicator removes the default expand arrow from each drawer group.
        expandableLV.setGroupIndicator(null);
        setDrawerLayoutData();
        expandableLV.setOnGroupClickListener(this);
        expandableLV.setOnGroupExpandListener(this);
        expandableLV.setOnChildClickListener(this);
    }

    private void setDrawerLayoutData() {
        ArrayList<String> headingList = new ArrayList<>();
        headingList.add(getString(R.string.dashboard));
        headingList.add(getString(R.string.mashkAfaalTalashi));
        headingList.add(getString(R.string.imtehanat_faal));
        headingList.add(getString(R.string.mashkMushatkaatIsm));
        headingList.add(getString(R.string.exam_record));
        headingList.add(getString(R.string.contact_us_txt));
        headingList.add(getString(R.string.about_us_txt));
        headingList.add(getString(R.string.privacy_policy_txt));
        headingList.add(getString(R.string.settings));

        ArrayList<Integer> iconList = new ArrayList<>();
        // All nine entries use the same drawable, in both the normal and the active list.
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);
        iconList.add(R.drawable.reading);

        ArrayList<Integer> iconActiveList = new ArrayList<>();
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);
        iconActiveList.add(R.drawable.reading);

        drawerItemList = new ArrayList<>();
        // Items are built by index, so the heading, icon and active icon lists each need at least
        // nine entries.
        drawerItemList.add(new DrawerItemStruct(iconList.get(0), iconActiveList.get(0), headingList.get(0)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(1), iconActiveList.get(1), headingList.get(1)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(2), iconActiveList.get(2), headingList.get(2)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(3), iconActiveList.get(3), headingList.get(3)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(4), iconActiveList.get(4), headingList.get(4)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(5), iconActiveList.get(5), headingList.get(5)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(6), iconActiveList.get(6), headingList.get(6)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(7), iconActiveList.get(7), headingList.get(7)));
        drawerItemList.add(new DrawerItemStruct(iconList.get(8), iconActiveList.get(8), headingList.get(8)));

        // every drawer item gets an empty sub item list
        for (int i = 0; i < drawerItemList.size(); i++) {
            // Every group gets empty sub item lists; the adapter receives this map together with
            // drawerItemList.
            subItemHashMap.put(drawerItemList.get(i), new DrawerSubItemStruct(new ArrayList<String>(), new ArrayList<Integer>(), new ArrayList<Integer>()));
        }

        adapter = new ExpandableListAdapter(mActivity, drawerItemList,subItemHashMap);
        expandableLV.setAdapter(adapter);
        // The dashboard is the first content shown once the drawer is ready.
        switchFragment(new DashboardFragment(), "DashboardFragment");

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Each branch creates a new fragment instance. ABWAAB and TEST open AppManager dialogs
        // instead of replacing the content.
        if (groupPosition == DASHBOARD) {
            switchFragment(new DashboardFragment(), "DashboardFragment");

        }else if (groupPosition == ABWAAB) {
                manager.showSubCatDialog(mActivity);

        } else if (groupPosition == TEST) {
            manager.showTestTypeDialog(mActivity);

        } else if (groupPosition == NOUN_PRACTISE) {
                switchFragment(new RootListNounFragment(),"RootListNounFragment");

        } else if (groupPosition == EXAM_RECORD) {
                switchFragment(new TestHistoryListFragment(),"TestHistoryListFragment");

        } else if (groupPosition == CONTACT_US) {
                switchFragment(new ContactUsFragment(),"ContactUsFragment");

        } else if (groupPosition == ABOUT_US) {
                switchFragment(new AboutUsFragment(),"AboutUsFragment");

        } else if (groupPosition == PRIVACY_POLICY) {
                switchFragment(new PrivacyPolicyFragment(),"PrivacyPolicyFragment");

        } else if (groupPosition == SETTING) {
               switchFragment(new SettingFragment(),"Setting");
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning false lets ExpandableListView run its default expand and collapse handling
        // after the drawer closes.
        return false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapsing the group that was open before keeps at most one group expanded at a time.
        if (groupPosition != previousGroup)
            expandableLV.collapseGroup(previousGroup);
        previousGroup = groupPosition;
    }

    /**
     * The replace is run through runOnUiThread, so this method can also be called from callbacks
     * on other threads. No back stack entry is added, which is why onBackPressed handles returning
     * to the dashboard itself.
     */
    public void switchFragment(final Fragment fragment, final String fragmentName) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.containerView, fragment,fragmentName)
                        .commit();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // A child click only closes the drawer; returning false leaves default handling to the
        // list.
        drawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    public void omriFunction () {

        // Parses two HH:mm times and splits their difference into days, hours and minutes. For
        // 4:30 to 6:45 the difference is 8,100,000 ms, which gives days 0, hours
        // 8,100,000/3,600,000 = 2 and min (8,100,000 − 7,200,000)/60,000 = 15, so the log shows
        // "2:15".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date2 = null;
        Date date1 = null;
        try {
            date1 = format.parse("4:30");
            date2 = format.parse("6:45");
        } catch (ParseException e) {
        }
        long difference = date2.getTime() - date1.getTime();
        int days = (int) (difference / (1000*60*60*24));
        int hours = (int) ((difference - (1000*60*60*24*days)) / (1000*60*60));
        int min = (int) (difference - (1000*60*60*24*days) - (1000*60*60*hours)) / (1000*60);

        // The fraction of an hour is taken from min before min is adjusted, and it is used only
        // when min is negative.
        float myValue = min / 60.0f;

        // Negative parts wrap around to the next day. For 6:45 to 4:30, hours is −2 and min is
        // −15: hours becomes 22, min becomes 45, and adding −0.25 gives 21.75, which the int
        // compound assignment truncates to 21, so the log shows "21:45".
        if (hours < 0) {
            hours += 24;
        }
        if (min < 0 ) {
            min += 60;
            hours += myValue;
        }

        Log.d("ANSWER",hours +":"+min);
    }
}
