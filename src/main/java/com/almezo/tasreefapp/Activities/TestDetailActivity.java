/*
 * Shows the saved result of one finished test. The test ID arrives in the launching intent's "ID"
 * extra, and initActivity uses it to load the matching TestStruct and every TestDetailStruct whose
 * testID equals it from the default Realm. setData fills the header text views and then hands the
 * detail rows to a RecyclerView adapter. A Lottie animation chosen by the score is shown and
 * hidden after three seconds. Banner and interstitial ads are requested after the views are set
 * up, and the Realm opened in initActivity stays open until onDestroy.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.almezo.tasreefapp.Adapters.TestDetailListAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class TestDetailActivity extends AppCompatActivity {
    Activity mActivity = this;
    private RecyclerView recyclerView;
    AppManager manager;
    RealmList<TestDetailStruct> detailList;
    private TestDetailListAdapter mAdapter;

    long id;
    TextView marksTV, dateTV, nameTV;
    TextView marksFTV, dateFTV, nameFTV;
    TestStruct struct;
    Realm realm;

    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initActivity, because its findViewById calls would
        // otherwise return null.
        setContentView(R.layout.activity_test_detail);


        initActivity();

        // Create an ad.
        adview = findViewById(R.id.test_details_activity_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // The interstitial load reuses the AdRequest built for the banner, and its callback only
        // keeps or clears mInterstitialAd.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }
    @Override
    public void onBackPressed() {
        // Back press opens MainActivity through AppManager with the clear-back-stack mode instead
        // of calling super, so the default finishing of this activity does not run here.
        manager.startActivity(MainActivity.class,manager.START_ACTIVITY_WITH_CLEAR_BACK_STACK);
    }

    private InterstitialAd mInterstitialAd;
    private AdView adview;

    /**
     * Every override only delegates to the AdListener default, so banner events have no effect of
     * their own.
     */
    private final AdListener mAdListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            super.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }


        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };

    private void initActivity()
    {
        realm = Realm.getDefaultInstance();

        // The value 0 is used when no "ID" extra is present.
        id = getIntent().getLongExtra("ID", 0);

        manager = new AppManager(mActivity);

        // An unmanaged RealmList serves only as a plain container for the adapter, and the managed
        // query results are copied into it.
        detailList = new RealmList<>();

        recyclerView = findViewById(R.id.recyclerView);

        marksTV = findViewById(R.id.marksTV);
        dateTV = findViewById(R.id.dateTV);
        nameTV = findViewById(R.id.nameTV);

        marksFTV = findViewById(R.id.marksFTV);
        dateFTV = findViewById(R.id.dateFTV);
        nameFTV = findViewById(R.id.nameFTV);
        animationView = findViewById(R.id.lottie_animation);

        // findFirst returns null when no TestStruct has this id, and struct is dereferenced right
        // below, so a valid saved ID is a precondition of this screen.
        struct = realm.where(TestStruct.class).equalTo("id",id).findFirst();
        animationView.setVisibility(View.VISIBLE);
        // Obtained marks above 5 select the congratulation animation regardless of total marks, so
        // 6/10 plays it and 5/10 plays the cross.
        if(struct.getObtainMarks()>5){
            animationView.setAnimation(R.raw.congratulation);
        }else {
            animationView.setAnimation(R.raw.cross);
        }
        RealmResults<TestDetailStruct> results = realm.where(TestDetailStruct.class).equalTo("testID",id).findAll();

        // findAll returns an empty result rather than null when nothing matches, so an empty list
        // reaches the adapter in that case.
        if(results!=null && results.size()>0)
            detailList.addAll(results);

        setData();

        setFont();

        // The no-argument Handler binds to the current (main) thread's Looper, so the hide runs on
        // the UI thread 3000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.setVisibility(View.GONE);
            }
        }, 3000);
    }

    private void setFont()
    {
        // All six text views get the same Urdu typeface from manager.app.
        marksTV.setTypeface(manager.app.getUrduFontType());
        dateTV.setTypeface(manager.app.getUrduFontType());
        nameTV.setTypeface(manager.app.getUrduFontType());

        marksFTV.setTypeface(manager.app.getUrduFontType());
        dateFTV.setTypeface(manager.app.getUrduFontType());
        nameFTV.setTypeface(manager.app.getUrduFontType());

    }

    private void setData()
    {
        // The marks text is built as obtained followed by "/" and total, for example "7/10".
        marksTV.setText(String.valueOf( struct.getObtainMarks()+"/"+struct.getTotalMarks() ));
        dateTV.setText(String.valueOf( struct.getDateStr() ));
        nameTV.setText(String.valueOf( struct.getNameStr() ));

        setAdapter();
    }

    private void setAdapter()
    {
        // The adapter receives detailList itself, so any later change to that list needs an
        // adapter notification to show.
        mAdapter = new TestDetailListAdapter(mActivity,manager,detailList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Closing the Realm invalidates the managed objects held in struct and detailList, so
        // nothing may read them after this.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
