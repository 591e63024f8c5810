/*
 * Shows the saved result of one test. It reads the test id from the ID extra, finds the TestStruct
 * and its TestDetailStruct rows in Realm, and shows marks, date and name above a list of
 * per-question details. A Lottie animation plays for three seconds: congratulation when more than
 * five marks were obtained, and cross otherwise. Back starts MainActivity through AppManager's
 * clear-back-stack mode.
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
import com.almezo.tasreefapp.Adapters.TranslationTestDetailListAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class TranslationTestDetailActivity extends AppCompatActivity {
    Realm realm;
    Activity mActivity = this;
    long id;
    RealmList<TestDetailStruct> detailList;
    private RecyclerView recyclerView;
    AppManager manager;
    TextView marksTV, nameTV, dateTV;
    TextView marksFTV, nameFTV, dateFTV;

    private TranslationTestDetailListAdapter mAdapter;
    TestStruct struct;
    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_test_detail);
        initActivity();
    }

    @Override
    public void onBackPressed() {
        manager.startActivity(MainActivity.class, manager.START_ACTIVITY_WITH_CLEAR_BACK_STACK);
    }

    private void initActivity() {
        realm = Realm.getDefaultInstance();

        // A missing extra gives 0. The lookup below needs a saved TestStruct with this id, since
        // struct is read without a null check.
        id = getIntent().getLongExtra("ID", 0);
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
        animationView.setVisibility(View.VISIBLE);

        struct = realm.where(TestStruct.class).equalTo("id", id).findFirst();
        // More than five obtained marks, such as 6/10, gets the congratulation animation; 5 or
        // fewer gets the cross.
        if (struct.getObtainMarks() > 5) {
            animationView.setAnimation(R.raw.congratulation);
        } else {
            animationView.setAnimation(R.raw.cross);
        }
        // Hides the animation after 3000 ms, posted to the looper of the thread running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.setVisibility(View.GONE);

            }
        }, 3000);
        // Details are matched by testID, which the quiz screen set to the test's id when saving.
        RealmResults<TestDetailStruct> list = realm.where(TestDetailStruct.class).equalTo("testID", id).findAll();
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
        // Marks appear as obtained over total, such as 7/10.
        String str = struct.getObtainMarks() + "/" + struct.getTotalMarks();
        marksTV.setText(String.valueOf(str));
        dateTV.setText(String.valueOf(struct.getDateStr()));
        nameTV.setText(String.valueOf(struct.getNameStr()));
        setAdapter();
    }

    private void setAdapter() {
        // The adapter receives detailList, which was filled from the query before setData called
        // this method.
        mAdapter = new TranslationTestDetailListAdapter(mActivity, manager, detailList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Realm is closed only here, because struct and the listed details are read from it for as
        // long as the screen is shown.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
