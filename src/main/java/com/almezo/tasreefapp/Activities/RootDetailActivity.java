/*
 * Shows the conjugation table of one root within one abwaab entry across nine form tabs; both the
 * root and the entry are chosen by positions in the launching intent. Each tab selection stores
 * its index in tabPos and calls loadData. loadData has the common class's generators build a base
 * string from the abwaab name and the root, expand it into a list of forms, and wrap that as rows
 * for a fresh RootDetailAdapter. The Urdu detail button opens UrduTarjamaDetailActivity only from
 * tab 0, pairing the forms with Urdu and English lists built from the root's translation record.
 * When that record holds several '#'-separated meanings, a chooser dialog picks one first.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.almezo.tasreefapp.Adapters.RootDetailAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class RootDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private RecyclerView recyclerView;
    private RootDetailAdapter mAdapter;
    TabLayout tabLayout;
    Activity mActivity=this;
    ArrayList<String> babRootList;
    /**
     * Translation record of the current root, looked up by the root string. It may be null, which
     * onClick checks. Indices 3, 4 and 9 feed the Urdu and English lists, and each of these may
     * hold several meanings separated by '#'.
     */
    String[] urduTarjamaDetail;

    /**
     * Rows currently in use. loadData and the detail button both replace it with new lists.
     */
    ArrayList<RootDetailStruct> rootList;
    String rootStr,abwabStr;
    /**
     * Index of the selected tab, from 0 to 8. It chooses the generator in loadData and is passed
     * to the adapter and to the detail screen's bundle.
     */
    int tabPos;
    AppManager manager;
    private Button urduDetailBT,englishDetailBT;
    /**
     * Both are read from the intent and set to 0 when absent. rootPos indexes the root list of the
     * chosen abwaab.
     */
    int baabPos=0,rootPos=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_detail);
        initActivity();

    }


    private void initActivity() {
        manager=new AppManager(mActivity);
        babRootList=new ArrayList<String>();

        baabPos=getIntent().getIntExtra(manager.BAAP_POS,0);
        rootPos=getIntent().getIntExtra(manager.ROOT_POS,0);

        babRootList=manager.app.rootList.getRootsByAbwaab(baabPos);
        abwabStr=manager.app.commonClass.abwaabNames[baabPos];
        // rootPos must lie within the list returned for baabPos, or get throws.
        rootStr=babRootList.get(rootPos);
        urduTarjamaDetail =manager.app.rootList.urduTarjamaHelper.get(rootStr);

        tabLayout = findViewById(R.id.tabs);
        recyclerView = findViewById(R.id.recyclerView);
        urduDetailBT=findViewById(R.id.urduDetailBT);
        urduDetailBT.setOnClickListener(this);
        // tabPos is set and the first table loaded by hand, because adding the first tab below
        // selects it before the listener exists, so that selection never reaches loadData.
        tabPos=0;
        loadData();
        // Tab order must match the tabPos branches in loadData: here 3 is muzaraMajhool and 4 is
        // amar.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mazi_maroof)));// 0
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzara_maroof)));// 1
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mazi_majhool)));// 2
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzaraMajhool)));//3
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.amar)));// 4
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzaraMansoob)));//5
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzaraMajzoom)));//6
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzara_mansoob_majhool)));//7
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.muzaraMajzoomMajhool)));//8
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Needed once the tabs exist, because the call inside the first loadData ran over an empty
        // tab strip.
        changeTabsFont();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before loading because loadData and setAdapter read the field, not a
                // parameter.
                tabPos=tab.getPosition();
                loadData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setAdapter() {
        // The adapter takes tabPos as well as the rows, so both are handed over fresh on each
        // change. The new layout manager also returns the list to the top.
        mAdapter = new RootDetailAdapter(mActivity,manager, rootList,tabPos);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Paints the button background in the first color and its text in the second, using the Urdu
     * typeface.
     */
    private void ButtonBackgroundAndColurSetter(Button mBtn, int fromColor, int totColor)
    {
        mBtn.setBackgroundColor(fromColor);
        mBtn.setTextColor(totColor);
        mBtn.setTypeface(manager.app.getUrduFontType());
    }

    private void loadData() {
        // Starts empty, so a tabPos outside 0 to 8 shows an empty list instead of the previous
        // table.
        rootList=new ArrayList<RootDetailStruct>();

        // Each branch takes the same three steps: a starter builds a base string from abwabStr and
        // rootStr, a return…Gardaan call expands it into the list of forms, and a final-list call
        // wraps the forms as rows. Tabs 0 and 2 use maziGeneral; tabs 1, 3 and 5 to 8 use
        // muzaraGeneral.
        if (tabPos == 0) { //Mazi Sahih
            String muzaraStr =manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.maziGeneral.returnMaziGardaan(muzaraStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 1) { //Muzara Sahih
            String muzaraStr =manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(muzaraStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 2) { //Mazi Majhool Sahih
            String muzaraStr =manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.maziGeneral.returnMaziGardaan(muzaraStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 3) { //Muzara Majhool Sahih
            String muzaraStr =manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(muzaraStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 4) { //Amar Sahih
            // The amar tab alone builds its rows with returnGardaanAmmarFinalList.
            String amarStr =manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.amarGeneral.returnAmarGardaan(amarStr);
            rootList=manager.app.commonClass.returnGardaanAmmarFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 5) { //Muzra Mansoob
            String nawasibString =manager.app.commonClass.muzaraGeneral.GetMaziMaroofNawasibGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibGardaan(nawasibString);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 6) { //MuzraJazim
            String jazimStr =manager.app.commonClass.muzaraGeneral.GetMaziMaroofMajzoomGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraJazimGardaan(jazimStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 7) { //Muzara Mansoob Majhool
            String nawasibMajhoolString =manager.app.commonClass.muzaraGeneral.GetMuzaraMajhoolNawasibGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibMajhoolGardaan(nawasibMajhoolString);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }
        else if (tabPos == 8) {
            //Muzara Jazim Majhool
            String jazimMajhoolStr =manager.app.commonClass.muzaraGeneral.GetMuzaraMajzoomMajhoolGardaanStarter(abwabStr,rootStr);
            ArrayList<String> gardaanList=manager.app.commonClass.muzaraGeneral.returnMuzaraJazimMajhoolGardaan(jazimMajhoolStr);
            rootList=manager.app.commonClass.returnGardaanFinalList(manager.app,gardaanList);
        }

        // Runs after every branch, including the empty case, so the list and the tab fonts are
        // always refreshed.
        setAdapter();
        changeTabsFont();
    }

    /**
     * Same walk as in the examples screen: direct TextView children of each tab view in the first
     * child strip get the Urdu typeface.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(manager.app.getUrduFontType());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The Urdu detail button is the only view given this listener in initActivity.
        if(v.equals(urduDetailBT)){
            // When the tab is neither 0 nor 1, or the root has no translation record, the else
            // branch shows a message dialog instead.
            if((tabPos==0 || tabPos==1) && urduTarjamaDetail!=null){
                if(tabPos==0){

                    String mazi=urduTarjamaDetail[3].toString();
                    // Meanings are '#'-separated. For example, "a#b" splits into two items and
                    // opens the chooser, while "a" gives one item and goes straight to the detail
                    // screen using fields 3, 4 and 9 whole.
                    String[] items=mazi.split("#");
                    if(items.length>1){
                        showDialog(urduTarjamaDetail,items);
                    }else{
                        String muzaraStr =manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(abwabStr,rootStr);
                        ArrayList<String> maziGardaanList=manager.app.commonClass.maziGeneral.returnMaziGardaan(muzaraStr);
                    ArrayList<String> urduGardaanList =manager.app.commonClass.maziGenreralUrdu.MaziGardaanCreatorUrdu(urduTarjamaDetail[3],urduTarjamaDetail[4]);
                    ArrayList<String> englishGardaanList =manager.app.commonClass.feilMaziGenreralEnglish.MaziGardaanCreatorEnglish(urduTarjamaDetail[9]);
                    // Reassigning rootList does not change what is displayed, since the adapter
                    // keeps the list it was built with.
                    rootList=manager.app.commonClass.returnGardaanFinalListWithUrdu(manager.app,maziGardaanList,urduGardaanList,englishGardaanList);
                    Bundle bundle = new Bundle();
                    bundle.putInt("POS",tabPos);
                    bundle.putString("ABWAAB",abwabStr);
                    bundle.putString("ROOT_WORD",rootStr);
                    // The list is stored as Serializable, so its RootDetailStruct elements must be
                    // serializable for the bundle to be written.
                    bundle.putSerializable("ROOT_LIST",rootList);
                    manager.startActivityWithDataBundle(UrduTarjamaDetailActivity.class,bundle,manager.START_ACTIVITY);
                }
            }
            }
            else{
                manager.showDialog("Sorry!","Its in progeress...","OK",null);
            }
        }
    }

    /**
     * The parameter shadows the field of the same name and is final so the click listener can read
     * it.
     */
    private void showDialog(final String[] urduTarjamaDetail, String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Choose word");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                    String muzaraStr =manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(abwabStr,rootStr);
                    ArrayList<String> maziGardaanList=manager.app.commonClass.maziGeneral.returnMaziGardaan(muzaraStr);

                    // The chosen index takes the same position from fields 3, 4 and 9, so those
                    // fields must list meanings in matching order with at least as many segments
                    // as field 3. For example, choosing the second item (which = 1) uses the
                    // second segment of each.
                    String[] urduMaziArr=urduTarjamaDetail[3].split("#");
                    String[] urduMuzaraArr=urduTarjamaDetail[4].split("#");
                    String[] mazieMajhoolArr=urduTarjamaDetail[9].split("#");


                    ArrayList<String> urduGardaanList =manager.app.commonClass.maziGenreralUrdu.MaziGardaanCreatorUrdu(urduMaziArr[which],urduMuzaraArr[which]);
                    ArrayList<String> englishGardaanList =manager.app.commonClass.feilMaziGenreralEnglish.MaziGardaanCreatorEnglish(mazieMajhoolArr[which]);


                    // If either generated list is empty, nothing opens and the item click only
                    // closes the dialog.
                    if(urduGardaanList.size()>0 && englishGardaanList.size()>0 ) {
                        rootList=manager.app.commonClass.returnGardaanFinalListWithUrdu(manager.app,maziGardaanList,urduGardaanList,englishGardaanList);
                        Bundle bundle = new Bundle();
                        bundle.putInt("POS",tabPos);
                        bundle.putString("ABWAAB",abwabStr);
                        bundle.putString("ROOT_WORD",rootStr);
                        bundle.putSerializable("ROOT_LIST",rootList);
                        manager.startActivityWithDataBundle(UrduTarjamaDetailActivity.class,bundle,manager.START_ACTIVITY);
                    }

            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

}
