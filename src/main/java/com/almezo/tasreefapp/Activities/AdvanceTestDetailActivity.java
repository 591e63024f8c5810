/*
 * Shows the result of one saved test: it loads the TestStruct whose id came in the intent extra
 * "ID", plays a pass or fail Lottie animation for three seconds, fills the marks, date and name
 * labels, and lists that test's TestDetailStruct rows in a RecyclerView. initActivity does all of
 * this from onCreate in a fixed order: first views and the Realm instance, then the queries, then
 * setData (which builds the adapter) and setFont. The Realm opened there is closed in onDestroy.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.almezo.tasreefapp.Adapters.AdvanceTestDetailListAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class AdvanceTestDetailActivity extends AppCompatActivity {
    private AdvanceTestDetailListAdapter mAdapter;
    private RecyclerView recyclerView;

    TextView marksTV, dateTV, nameTV, marksFTV,dateFTV,nameFTV;
    Activity mActivity = this;
    TestStruct struct;
    RealmList<TestDetailStruct> detailList;
    AppManager manager;
    Realm realm;
    long id;
    LottieAnimationView animationView;

    public AdvanceTestDetailActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_test_detail);
        initActivity ();
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it restarts MainActivity through AppManager
        // with the clear-back-stack mode, so this screen and the ones before it are dropped.
        manager.startActivity(MainActivity.class,manager.START_ACTIVITY_WITH_CLEAR_BACK_STACK);
    }

    private void initActivity() {
        realm = Realm.getDefaultInstance();
        // An intent without "ID" gives 0, and 0 is then used in both queries like any other id.
        id = getIntent().getLongExtra("ID",0);
        manager = new AppManager(mActivity);
        detailList = new RealmList<>();
        recyclerView = findViewById(R.id.recyclerView);
        marksTV = findViewById(R.id.marksTV);
        dateTV = findViewById(R.id.dateTV);
        nameTV = findViewById(R.id.nameTV);
        marksFTV = findViewById(R.id.marksFTV);
        dateFTV = findViewById(R.id.dateFTV);
        nameFTV = findViewById(R.id.nameFTV);
        animationView = findViewById(R.id.lottie_animation);
        // struct has to be loaded here, because the animation choice and setData both read its
        // marks.
        struct = realm.where(TestStruct.class).equalTo("id",id).findFirst();
        animationView.setVisibility(View.VISIBLE);
        // A test counts as passed only with more than 5 obtained marks: 6 shows the congratulation
        // animation, while 5 or fewer shows the cross.
        if (struct.getObtainMarks() > 5) {
            animationView.setAnimation(R.raw.congratulation);
        }else {
            animationView.setAnimation(R.raw.cross);
        }
        // The Handler posts to the main thread and hides the overlay after 3000 ms, so the
        // animation shows for three seconds above the result views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.setVisibility(View.GONE);
            }
        },3000);
        // The matching rows are copied into detailList, which is the list the adapter receives; an
        // empty result leaves it empty, and the adapter is still built.
        RealmResults<TestDetailStruct> list = realm.where(TestDetailStruct.class).equalTo("testID",id).findAll();
        if (list != null && list.size() > 0) {
            detailList.addAll(list);
        }
        setData();
        setFont();
    }

    private void setFont() {
        marksTV.setTypeface(manager.app.getUrduFontType());
        dateTV.setTypeface(manager.app.getUrduFontType());
        nameTV.setTypeface(manager.app.getUrduFontType());
        marksFTV.setTypeface(manager.app.getUrduFontType());
        dateFTV.setTypeface(manager.app.getUrduFontType());
        nameFTV.setTypeface(manager.app.getUrduFontType());
    }

    private void setData() {
        // Obtained and total marks are joined with a slash, so 7 of 10 shows as "7/10".
        marksTV.setText(String.valueOf(struct.getObtainMarks()+"/"+struct.getTotalMarks()));
        dateTV.setText(String.valueOf(struct.getDateStr()));
        nameTV.setText(String.valueOf(struct.getNameStr()));
        setAdapter();
    }

    private void setAdapter () {
        // specify an adapter
        mAdapter = new AdvanceTestDetailListAdapter(mActivity, manager,detailList);
        // A vertical LinearLayoutManager stacks the detail rows as one list.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // The Realm is closed only if it is still open, which releases the instance opened in
        // initActivity before the activity goes away.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
