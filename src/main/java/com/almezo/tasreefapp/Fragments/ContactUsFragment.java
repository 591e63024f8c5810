/*
 * Collects a feedback message and hands it to an email app the user picks. initFragment makes this
 * fragment the send button's click listener. onClick checks that the message field is not empty
 * and then calls send. send builds an ACTION_SEND intent with a fixed recipient and subject. A
 * banner ad is requested once the view exists.
 */
package com.almezo.tasreefapp.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    /**
     * Fixed values written into the outgoing intent's EXTRA_EMAIL and EXTRA_SUBJECT.
     */
    private static final String recipient = "feedback@mail.example";
    private static final String subject = "Feedback \u0627\u0644\u062a\u0635\u0631\u06cc\u0641 \u0627\u0631\u062f\u0648  app";
    private AdView adView;
    private AppManager appManager;
    private AppCompatEditText messageET;
    private Button sendBT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us_fragment_view, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the view returned from onCreateView, so the lookup runs against the
        // inflated contact layout.
        adView = (AdView) getView().findViewById(R.id.contactUsAdView);
        adView.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initFragment(View view) {
        appManager = new AppManager(getActivity());

        messageET = view.findViewById(R.id.messageET);
        sendBT = view.findViewById(R.id.sendBT);
        // Registering this fragment as the listener routes the button tap into onClick below.
        sendBT.setOnClickListener(this);
    }

    /**
     * Callbacks only defer to the base AdListener, so ad events cause no extra behaviour here.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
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

    @Override
    public void onClick(View v) {
        // Only the send button is handled; clicks from any other view do nothing.
        if (v.equals(sendBT)) {

            // An empty field shows an inline error on the field and opens no chooser; text of only
            // spaces is not equal to "" and is sent.
            if (messageET.getText().toString().equals("")) {
                messageET.setError("\u0628\u0631\u0627\u06c1 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u067e\u0646\u0627 \u067e\u06cc\u063a\u0627\u0645 \u06cc\u06c1\u0627\u06ba \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba\u06d4");
            } else {
                send();
            }
        }
    }

    private void send() {
        String message = messageET.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        // EXTRA_EMAIL takes an array of addresses, here holding one entry.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.setType("text/plain");

        // createChooser makes the system show a picker with this title instead of launching a
        // default app.
        startActivity(Intent.createChooser(emailIntent, "Choose an email client to send your feedback!"));
    }
}
