/*
 * Shows a short user message over the stored context in one of two styles. alert places it in a
 * non-cancelable bottom sheet that dismisses itself after three seconds, and toast shows it in a
 * custom-layout Toast at the bottom of the screen. Both read the same context field, and toast
 * additionally requires that context to be an Activity.
 */
package com.nortario.alumnialliances.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortario.alumnialliances.R;

import java.util.Objects;

public class CustomToast {

    /**
     * Public and mutable, so reassigning it changes the context used by every later alert or toast
     * call on this instance.
     */
    public Context context;

    public CustomToast(Context context) {
        this.context = context;

    }

    public void alert(String message) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        dialog.setContentView(R.layout.popup_view);
        TextView text_Message = dialog.findViewById(R.id.text);
        text_Message.setText(message);
        dialog.show();
        // requireNonNull turns a missing window into an immediate NullPointerException; the
        // transparent background lets the popup layout's own shape show instead of the default
        // sheet background.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back presses and outside taps no longer close the sheet, so the delayed dismiss below is
        // the only way this code closes it.
        dialog.setCancelable(false);

        //close dialog automatically after 3 sec
        final Handler handler  = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 3000);


    }


    public void toast(String message) {
        // The cast throws ClassCastException if the instance was built with a non-Activity
        // context, such as the application context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with a null parent because a Toast view has no parent, so layout params
        // declared on the layout's root are not applied.
        View view = inflater.inflate(R.layout.custom_toast, null);

        TextView text = view.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

}
