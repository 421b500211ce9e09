/*
 * Lets a student pick a PDF answer script and submit it, or view the script already submitted.
 * setView chooses the mode from the result model: null means nothing has been submitted, so it
 * wires the pick and submit buttons; otherwise it wires a button that opens the submitted PDF. A
 * pick runs through upload, onActivityResult and convertToString, which stores the file as a
 * Base64 string in fileBase64. Submit sends only once that string is non-empty, passing it to the
 * ViewModel together with the remarks text and the listener.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveUploadBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class TestSubjectiveUploadFragment extends CustomFragment {
    private FragmentTestSubjectiveUploadBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveActivity activity;
    /**
     * Stays empty until a file is read; submit checks it to choose between a toast and an upload.
     */
    private String fileBase64 = "";
    /**
     * Raw bytes of the last picked file, kept alongside their Base64 form.
     */
    private byte[] byteArray;
    private TestSubjectiveListener testSubjectiveListener;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int PICK_PDF_CODE = 100;

    public TestSubjectiveUploadFragment() {

    }

    public TestSubjectiveUploadFragment(TestSubjectiveListener testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = FragmentTestSubjectiveUploadBinding.inflate(inflater);
        this.testSubjectiveViewModel = ViewModelProviders.of(this).get(TestSubjectiveViewModel.class);
        this.activity = (TestSubjectiveActivity) getActivity();

        setView(testSubjectiveViewModel.getTestSubjectiveResult());

        return binding.getRoot();
    }

    public void setView(TestSubjectiveResultModel model) {
        // A null model means nothing has been submitted yet, so the upload form is shown.
        if (AppUtil.isNull(model)) {
            binding.uploadLayout.setVisibility(View.VISIBLE);
            binding.submittedLayout.setVisibility(View.GONE);

            binding.uploadFile.setOnClickListener(view -> upload());

            binding.submit.setOnClickListener(view -> {
                if (AppUtil.isNullOrEmpty(fileBase64)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                } else {
                    // Shows the wait dialog before the upload starts and hands the listener on to
                    // the ViewModel with the file and remarks.
                    activity.showPleaseWaitDialog();
                    testSubjectiveViewModel.uploadTestSubjective(testSubjectiveListener, fileBase64, binding.remarks.getText().toString());
                }
            });
        } else {
            binding.submittedLayout.setVisibility(View.VISIBLE);
            binding.uploadLayout.setVisibility(View.GONE);

            // Opens the response PDF link, not the result link, titled with the selected test's
            // title.
            binding.viewPaper.setOnClickListener(view -> {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getResponsePdfLink());
                intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                activity.startActivity(intent);
            });
        }

    }

    public void upload() {
        // Builds a GET_CONTENT request limited to openable PDF documents and wraps it in a
        // chooser, so the pick comes back to onActivityResult under PICK_PDF_CODE.
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), PICK_PDF_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("uy");
        // Cancelled picks and other request codes are ignored, leaving any earlier selection in
        // place.
        if (requestCode == PICK_PDF_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri fileUri = data.getData();
                convertToString(fileUri);
            }
        }
    }

    @SuppressLint("Range")
    public void convertToString(Uri fileUri) {
        try {
            // The whole file is read into memory, then Base64.DEFAULT encodes it with line breaks.
            // Every 3 bytes become 4 characters, so a 300,000-byte PDF gives a 400,000-character
            // string plus newlines.
            InputStream iStream = activity.getContentResolver().openInputStream(fileUri);
            byteArray = getBytes(iStream);
            fileBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // The success toast appears as soon as the content is encoded, before the display-name
            // lookup.
            Toast.makeText(activity, activity.getResources().getString(R.string.file_selected_successfully), Toast.LENGTH_SHORT).show();

            String filePath = fileUri.toString();
            File file = new File(filePath);
            String fileName = null;
            Cursor cursor = null;

            // A content URI takes its name from the provider's DISPLAY_NAME column, and a file URI
            // uses the last segment of its path. Any other scheme leaves the name null, which
            // clears the label.
            if (filePath.startsWith("content://")) {
                try {
                    cursor = getActivity().getContentResolver().query(fileUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (filePath.startsWith("file://")) {
                fileName = file.getName();
            }

            binding.fileName.setText(fileName);

            Timber.e(fileBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; a 2,500-byte file is read as
     * 1024, 1024 and 452 bytes.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;

        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the host as the listener only when none came through the constructor.
        if (testSubjectiveListener == null && getActivity() instanceof TestSubjectiveListener) {
            testSubjectiveListener = (TestSubjectiveListener) getActivity();
        }
        // Tells the host that tab index 1 is showing whenever this fragment resumes with a listener.
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(1);
        }
    }
}
