/*
 * Progress dialog in the Progress_Dialog style, built from a layout with a horizontal progress bar
 * and text views. Callers update progress through getProgressBar and change the message with
 * setContent.
 */
package com.alsarex.faceschool.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alsarex.faceschool.R;

public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView contentText;
    private TextView sizeText;

    public DownloadDialog(Context context) {
        // The layout must contain these ids. Any id it lacks leaves the matching field null, and a
        // later call on that field fails.
        super(context, R.style.Progress_Dialog);
        setContentView(R.layout.layout_dialog_download);
        progressBar = findViewById(R.id.progress_horizontal);
        contentText = findViewById(R.id.content);
        sizeText = findViewById(R.id.size);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setContent(String content) {
        contentText.setText(content);
    }
}
