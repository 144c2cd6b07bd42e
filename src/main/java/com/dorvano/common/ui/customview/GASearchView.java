package com.dorvano.common.ui.customview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvano.databinding.LayoutSearchviewBinding;

import java.util.ArrayList;

/**
 * Search bar of layout_searchview: the edit text with its clear and voice buttons, a mini progress
 * shown while searching, and the voice recognition overlay.
 */
public class GASearchView extends ConstraintLayout {

    public enum SearchEndButtonStatus {
        SHOULD_SHOW_CLEAR
    }

    public interface SearchEnabledCallback {
        boolean isSearchEnabled();
    }

    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    public interface OnVoiceClickListener {
        void onVoiceClick();
    }

    private final LayoutSearchviewBinding binding;
    private SearchEnabledCallback searchEnabledCallback;
    private OnTextChangeListener onTextChangeListener;
    private OnVoiceClickListener onVoiceClickListener;
    private SpeechRecognizer speechRecognizer;
    private boolean searching = false;

    public GASearchView(Context context) {
        this(context, null);
    }

    public GASearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSearchviewBinding.inflate(LayoutInflater.from(context), this);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text reaches the listener only while the search is enabled.
                boolean isEnabled = searchEnabledCallback == null || searchEnabledCallback.isSearchEnabled();
                if (isEnabled && onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
        binding.clearSearchImageView.setOnClickListener(v -> resetSearch());
        binding.voiceImageView.setOnClickListener(v -> {
            if (onVoiceClickListener != null) {
                onVoiceClickListener.onVoiceClick();
            }
        });
    }

    public void setSearchEnabledCallback(SearchEnabledCallback callback) {
        searchEnabledCallback = callback;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setOnVoiceClickListener(OnVoiceClickListener listener) {
        onVoiceClickListener = listener;
    }

    public String getHint() {
        CharSequence hint = binding.searchEditText.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String hint) {
        binding.searchEditText.setHint(hint);
    }

    public String getSearchText() {
        return binding.searchEditText.getText().toString();
    }

    public void setSearchText(String text) {
        binding.searchEditText.setText(text);
        binding.searchEditText.setSelection(binding.searchEditText.getText().length());
    }

    public boolean getSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
        binding.miniProgressView.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    public void setEndButtonStatus(SearchEndButtonStatus status) {
        if (status == SearchEndButtonStatus.SHOULD_SHOW_CLEAR) {
            binding.voiceImageView.setVisibility(View.GONE);
            binding.clearSearchImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the text (the listener gets ""), ends searching and voice input, and brings the
     * voice button back in place of the clear button.
     */
    public void resetSearch() {
        stopVoiceInput();
        setSearchText("");
        setSearching(false);
        binding.clearSearchImageView.setVisibility(View.GONE);
        binding.voiceImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts listening in the given language (RecognizerIntent's default when null) and shows the
     * voice overlay; the first result becomes the search text.
     */
    public void setupVoiceRecognition(String language) {
        stopVoiceInput();
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                binding.voiceView.animateToRadius(binding.voiceView.normalize(rmsdB));
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                stopVoiceInput();
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> matches = results == null ? null
                        : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                stopVoiceInput();
                if (matches != null && !matches.isEmpty()) {
                    setSearchText(matches.get(0));
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (language != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        }
        binding.voiceRecognitionLayout.setVisibility(View.VISIBLE);
        speechRecognizer.startListening(intent);
    }

    public void stopVoiceInput() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        binding.voiceRecognitionLayout.setVisibility(View.GONE);
    }
}
