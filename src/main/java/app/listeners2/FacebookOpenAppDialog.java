/*
 * On each click passed through ThrottledClickListener, builds a new Dialog from the d_dialog
 * layout and sets its image to the Facebook icon and its title to "Open Facebook". It then wires
 * two buttons: cancel only dismisses the dialog, while OK passes the package name
 * "com.facebook.katana" to Utils.OpenApp on the hosting FacebookActivity and then dismisses it.
 * Nothing is kept between clicks.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adui.ThrottledClickListener;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class FacebookOpenAppDialog extends ThrottledClickListener {
    public final FacebookActivity activity;
    /**
     * intervalMs is handed unchanged to ThrottledClickListener.
     */
    public FacebookOpenAppDialog(FacebookActivity activity, long intervalMs){
        super(intervalMs);
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.d_dialog);
        TextView textView = dialog.findViewById(R.id.tv_quit_learning);
        ImageView imageView = dialog.findViewById(R.id.dialog_img);
        imageView.setImageResource(R.drawable.ic_facebook);
        textView.setText("Open Facebook");
        dialog.show();
        // The window is changed after show(). Its background is made transparent so only the
        // layout's own drawing is visible, and the window fills the screen width while its height
        // follows the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch is requested first and the dialog is closed afterwards.
                Utils.OpenApp(activity, "com.facebook.katana");
                dialog.dismiss();
            }
        });
    }
}
