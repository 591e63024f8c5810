/*
 * Shows example verses from a JSON array, one row per object, each looked up by its ayatIndex in
 * the application's Quran text and reference arrays. The first entry of the object's correctWords
 * array is colored red in the verse: it is wrapped in an HTML font tag and the result is rendered
 * through Html.fromHtml. Both text views are cleared before binding because holders are reused
 * across rows.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuranExampleDetailAdapter extends RecyclerView.Adapter<QuranExampleDetailAdapter.MyViewHolder> {

    private Activity mActivity;
    private AppManager appManager;
    /**
     * Each element is read as an object with an ayatIndex int and a correctWords array of objects
     * that hold a word string.
     */
    private JSONArray jsonArray;
    private int pos;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView arabicNameTV,detailTV;
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            arabicNameTV = view.findViewById(R.id.arabicNameTV);
            detailTV = view.findViewById(R.id.detailTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public QuranExampleDetailAdapter(Activity activity,final AppManager appManager,JSONArray jsonArray) throws JSONException {
        this.mActivity = activity;
        this.jsonArray = jsonArray;
        this.appManager = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quran_detail_adapter_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        JSONObject jsonObject = jsonArray.optJSONObject(position);
        // An item that is null or has no ayatIndex is left unbound. So is an item whose
        // correctWords is empty, and its row is left blank.
        holder.arabicNameTV.setText("");
        holder.detailTV.setText("");
        if(jsonObject != null && jsonObject.has("ayatIndex")) {
            // ayatIndex indexes both QuranArabicText and SurahVerseSearchReference, so the two
            // arrays must line up verse by verse.
            final int ayatIndex = jsonObject.optInt("ayatIndex");
            String arabicText = appManager.app.QURAN.QuranArabicText[ayatIndex];
            // correctWords must be present whenever ayatIndex is, since its length is read without
            // a check.
            int correctLen = jsonObject.optJSONArray("correctWords").length();
            if (correctLen > 0) {
                // Wrap the first correct word in red within the verse text
                String correctWord = jsonObject.optJSONArray("correctWords").optJSONObject(0).optString("word");
                // replaceAll treats the word as a regular expression and wraps every occurrence in
                // the verse, not only the first one.
                arabicText = arabicText.replaceAll(correctWord, "<font color='#FF0000'>" + correctWord + "</font>");
                holder.arabicNameTV.setText(Html.fromHtml(arabicText));
                holder.arabicNameTV.setTypeface(appManager.app.getArabicFontType());
                holder.detailTV.setText(String.valueOf(appManager.app.QURAN_reference.SurahVerseSearchReference[ayatIndex]));
                holder.detailTV.setTypeface(appManager.app.getUrduFontType());
            }
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    /**
     * Reads the past_fataha.json asset into a buffer sized by available() and decodes it as UTF-8.
     * If opening or reading throws IOException, it prints the trace and returns null.
     */
    private String loadJSON() {
        String json = null;
        try {
            InputStream inputStream = mActivity.getAssets().open("past_fataha.json");
            int dataFromJSON = inputStream.available();
            byte[] buffer = new byte[dataFromJSON];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer,"UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }


}
