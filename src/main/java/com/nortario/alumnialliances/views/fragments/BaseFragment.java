/*
 * Base fragment holding helpers for fragment transactions, screen orientation, and pickers for
 * images, camera, cropping and documents. Request codes 123 to 128 tag these launches so results
 * can be told apart in onActivityResult. onCreate sets outPutFile, which openGallery empties
 * before picking and the crop intent writes into. CropingIMG also needs outputFileUri assigned
 * beforehand. Gallery and camera results arrive at the host activity, while crop and document
 * results return to the fragment itself.
 */
package com.nortario.alumnialliances.views.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseFragment extends Fragment {

    /**
     * Request codes for startActivityForResult; each must stay distinct so a result can be matched
     * to its launch.
     */
    public static final int SELECT_IMAGE = 124;
    public static final int CAMERA_REQUEST = 123;
    public static final int CROPING_CODE = 125;
    public static final int ACTIVITY_CHOOSE_FILE = 126;
    public static final int AUTOCOMPLETE_REQUEST_CODE = 127;
    public static final int SELECT_PICTURE = 128;
    /**
     * Source image for CropingIMG; callers must assign it before cropping.
     */
    public Uri outputFileUri;
    public File outPutFile;
    public boolean visibleHintCalled = false;
    private FrameLayout fragmentContainer;
    FragmentManager manager;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private Handler mBackgroundHandler;

    /**
     * Swaps out whatever is in container and records the change under tag, so popping the back
     * stack restores the previous fragment.
     */
    public void replaceFragment(int container, Fragment f, String tag) {
        if (getActivity().getFragmentManager().beginTransaction() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(container, f, tag);
            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    /**
     * Adds on top of the container's current content without removing it, also back-stacked under
     * tag.
     */
    public void addFragment(int container, Fragment f, String tag) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(container, f, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single fixed temp file in the external storage root, reused by every pick and crop.
        outPutFile = new File(Environment.getExternalStorageDirectory(), "aatemp.jpg");
        visibleHintCalled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base returns false; subclasses may override it to report that they handled back.
     */
    public boolean onBackPressedWithReturn() {
        return false;
    }

    public void callHomeActivity() {

    }

    public void goBack() {
        // Skipped when the fragment is detached, since getActivity() is then null.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void showFragmentInLandscape() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void showSensorOrientation() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    public void showFragmentInPortrait() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void selectMediaOptions() {
        final CharSequence[] options = new String[]{"Take Photo", "Choose from Library"};

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Indices follow the options array: 0 launches the camera, 1 the gallery.
                switch (which) {
                    case 0:
                        openCameraIntent();
                        break;
                    case 1:
                        openGallery();
                        break;
                }
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    public void openGallery() {
        openGallery(SELECT_IMAGE);
    }

    public void openGallery(int requestCode) {
        // Writing an empty string truncates outPutFile so data from an earlier pick or crop is
        // cleared; if the file cannot be opened, the trace is printed and the picker still starts.
        try {
            PrintWriter writer = new PrintWriter(outPutFile);
            writer.print("");
            writer.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_PICK);
        // Started through the activity, so onActivityResult fires on the host activity with
        // requestCode, not on this fragment.
        getActivity().startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), requestCode);
    }

    public void CropingIMG() {
        // The default is a 512 x 512 square crop.
        CropingIMG(512, 512, 1, 1);
    }

    public void CropingIMG(int outputX, int outputY, int aspectX, int aspectY) {

        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        // Counts the apps that handle the system crop action to choose between one of them and the
        // bundled CropImage screen.
        List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();

        if (size == 0) {

            // This library path uses its own fixed 1:1 ratio and 512 minimum rather than the
            // arguments, and returns its result to this fragment.
            CropImage.activity(outputFileUri)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .setMinCropWindowSize(512, 512)
                    .start(getContext(), this);

        } else {
            intent.setData(outputFileUri);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("scale", true);
            // Read permission lets the crop app open outputFileUri; EXTRA_OUTPUT points it at
            // outPutFile.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outPutFile));

            // One or two handlers use the first entry and three use the third; with more than
            // three, no crop screen starts. The component is set explicitly so no chooser appears.
            if (size == 2) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                startActivityForResult(i, CROPING_CODE);
            } else if (size == 3) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(2);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                startActivityForResult(i, CROPING_CODE);
            }
        }
    }

    private void openCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No EXTRA_OUTPUT is given, and the result goes to the host activity under CAMERA_REQUEST.
        getActivity().startActivityForResult(intent, CAMERA_REQUEST);
    }

    public void onBrowse() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to PDF and Word
        // (.doc, .docx) files; the result returns to this fragment under ACTIVITY_CHOOSE_FILE.
        intent.setType("*/*");
        String[] mimetypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }

    public void willBeDisplayed() {
        // Fades the container in only when it is set.
        if (fragmentContainer != null) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            fragmentContainer.startAnimation(fadeIn);
        }
    }

    public void willBeHidden() {
        // Mirrors willBeDisplayed with the fade_out animation.
        if (fragmentContainer != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            fragmentContainer.startAnimation(fadeOut);
        }
    }
}
