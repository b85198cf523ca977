/*
 * Shows a full-screen, non-cancelable dialog that starts the platform speech recognizer as soon as
 * its view is created and hands the first recognized phrase to a SpeechToTextGoogleListner. The
 * dialog must be shown through showDialog, which stores the listener that the result path and
 * every failure path call. The dialog never dismisses itself and leaves that to the listener. The
 * recognizer's answer comes back through onActivityResult and is matched by the request code.
 */
package com.ixnovik.dtccustomer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentSpeechToTextGoogleRecognisationBinding;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class SpeechToTextGoogleRecognisation extends DialogFragment {

    /**
     * Request code that ties the recognizer's reply in onActivityResult to the launch in
     * startTextToSpeech.
     */
    private final int REQ_SPEECH_TO_TEXT_INPUT = 1501;
    FragmentSpeechToTextGoogleRecognisationBinding fragmentSpeechToTextGoogleRecognisationBinding;
    private SpeechToTextGoogleListner speechToTextGoogleListner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        //safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            try {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Stretches the window to fill the screen in both directions; if there is no
                // window, requireNonNull throws and the exception is only logged.
                Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSpeechToTextGoogleRecognisationBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_speech_to_text_google_recognisation,null,false);
        // Back presses and outside touches cannot close the dialog, so closing depends on the
        // listener reacting to passFormattedString or dismissDialog.
        setCancelable(false);
        // Because the launch happens in onCreateView, the recognizer opens each time the view is
        // created, before the view is returned.
        startTextToSpeech();
        return fragmentSpeechToTextGoogleRecognisationBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showDialog(BaseActivity baseActivity, SpeechToTextGoogleListner speechToTextGoogleListner){
        try {
            // The listener is stored before show so it is in place when onCreateView starts the
            // recognizer and when its result or an error arrives.
            this.speechToTextGoogleListner = speechToTextGoogleListner;
            FragmentTransaction ft = baseActivity.getSupportFragmentManager().beginTransaction();
            show(ft,"Frag");
        }
        catch(Exception e) {
            GeneralUtils.print1StackTrace(e);
            speechToTextGoogleListner.dismissDialog();
        }
    }

    private void startTextToSpeech() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Start to speak");
            // Launched from the fragment so the reply goes to this fragment's onActivityResult; if
            // no activity can handle the intent, the exception path asks the listener to dismiss.
            startActivityForResult(intent, REQ_SPEECH_TO_TEXT_INPUT);
        }
        catch(Exception e) {
            GeneralUtils.print1StackTrace(e);
            speechToTextGoogleListner.dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQ_SPEECH_TO_TEXT_INPUT) {
                try {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first, highest-ranked alternative is passed on; a null or empty
                    // list throws and is routed to dismissDialog.
                    speechToTextGoogleListner.passFormattedString(result.get(0));
                }
                catch(Exception e) {
                    GeneralUtils.print1StackTrace(e);
                    speechToTextGoogleListner.dismissDialog();
                }
            }
            // With no returned data there is nothing to pass on, whatever the result code, so the
            // listener is told to close.
            if (data == null) {
                //dialog dismiss code
                speechToTextGoogleListner.dismissDialog();
            }
        }
        catch(Exception e) {
            GeneralUtils.print1StackTrace(e);
            speechToTextGoogleListner.dismissDialog();
        }


    }

    public interface SpeechToTextGoogleListner{
        public void passFormattedString(String data);
        public void dismissDialog();
    }

}
