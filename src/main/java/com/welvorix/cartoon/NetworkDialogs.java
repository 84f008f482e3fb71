package com.welvorix.cartoon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;

import com.lannonia.ServiceNames;

public class NetworkDialogs {

    public static int selectedChoice = 0; // Default selection: 0 for Premium, 1 for Preview

    // Check if the device is connected to the internet
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public static void openStore(Context context) {
        Intent intent = new Intent(ServiceNames.decode(""));
        intent.setData(Uri.parse(""));
        context.startActivity(intent);
    }

    // Show dialog for premium or preview mode
    public static void showProDialog(Context context) {
        if (isNetworkAvailable(context)) {
            // Check if the user is a premium user
            boolean isPremium = ProManager.getInstance(context).isPro();

            final CharSequence[] choices = {
                    context.getString(R.string.buy_pro),    // Buy Premium option
                    context.getString(R.string.preview_pro) // Preview option
            };

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle(R.string.redirect); // Dialog title

            // Set message if the user is not a premium user
            if (!isPremium) {
                dialogBuilder.setMessage(context.getString(R.string.buy_pro)); // Buy Premium message
                ProManager.getInstance(context).load();
            }

            dialogBuilder.setCancelable(false)
                    .setPositiveButton(ResourceUtils.unscrambleText(""), new PositiveClickListener(isPremium, context)) // Positive button
                    .setNegativeButton(ServiceNames.decode(""), new CancelClickListener()); // Negative button

            // If the user is premium, show a single-choice list for options
            if (isPremium) {
                dialogBuilder.setSingleChoiceItems(choices, selectedChoice, new ChoiceClickListener()); // Show single-choice list
            }

            AlertDialog dialog = dialogBuilder.create(); // Create the dialog
            Window window = dialog.getWindow();
            dialog.show(); // Show the dialog
            window.setLayout(400, 600); // Set the size of the dialog, once shown
        } else {
            // If no internet connection, show a Toast error message
            Toast.makeText(context,
                    ResourceUtils.unscrambleText(""),
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Listener for canceling the dialog
    static class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel(); // Close the dialog
        }
    }

    // Listener for positive button clicks
    static class PositiveClickListener implements DialogInterface.OnClickListener {
        final boolean isPremium;
        final Context context;

        PositiveClickListener(boolean isPremium, Context context) {
            this.isPremium = isPremium;
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (!isPremium) {
                openStore(context); // If not premium, open the store
            } else if (selectedChoice == 0) {
                openStore(context); // If "Buy Premium" selected, open the store
            } else {
                // If preview option selected, unlock preview features
                ProManager.getInstance(context).unlock();
            }
        }
    }

    // Listener for handling the choice in the single-choice list
    static class ChoiceClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            selectedChoice = which; // Save the user's selected option
        }
    }
}
