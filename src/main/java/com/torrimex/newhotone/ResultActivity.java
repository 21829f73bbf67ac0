/*
 * Takes two numbers and an operation code from a RequestParams extra and shows the worked
 * expression. When OK is tapped it asks the ad loader for an ad. Most ad outcomes end the screen
 * through showResult, which returns a status text to the caller under the result extra and then
 * finishes.
 */
package com.torrimex.newhotone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ads.loader.AdCallbacks;
import com.ads.loader.AdsLoader;
import com.rallanor.core.request.RequestParams;

public class ResultActivity extends AppCompatActivity {

    private TextView resultText;
    private TextView okButton;
    /**
     * This initial value is replaced in onCreate by the parcel taken from the launching intent.
     */
    RequestParams payload = new RequestParams();
    /**
     * Joins the two parts with a space, so an empty second part leaves a trailing space; for
     * example, onConnectError("timeout") returns "timeout ".
     */
    private void showResult(String status, String error){
        Intent intent = new Intent();
        intent.putExtra("result", status + " " + error);
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // initialize UI elements
        resultText = findViewById(R.id.tvKqResult);
        okButton = findViewById(R.id.tvOk);

        // grab the two numbers and the operation to calculate the result with
        payload = getIntent().getParcelableExtra("obj");
        // Needs the launching intent to carry an obj extra, because without one payload is null
        // here.
        String type = payload.getString("type");
        // The numbers are read back as strings and parsed, so parseInt throws
        // NumberFormatException unless the stored text is a decimal integer.
        int a = Integer.parseInt(payload.getString("soA"));
        int b = Integer.parseInt(payload.getString("soB"));



        // Display the result based on two input numbers and the operation
        switch (type)
        {
            // A type that matches no case leaves the result text as the layout set it.
            case "cong":
                // For example, a = 6800 and b = 100 shows "6800 + 100 = 6900".
                resultText.setText(a+" "+"+"+" "+ b+" "+"="+" "+(a+b));
                break;
            case "tru":
                resultText.setText(a+" "+"-"+" "+ b+" "+"="+" "+(a-b));
                break;
            case "nhan":
                // Plain int arithmetic, so a product beyond the int range wraps around silently.
                resultText.setText(a+" "+"*"+" "+ b+" "+"="+" "+(a*b));
                break;
            case "chia":
                // Integer division truncates toward zero, so 7 : 2 shows 3, and b = 0 throws
                // ArithmeticException.
                resultText.setText(a+" "+":"+" "+ b+" "+"="+" "+(a/b));
                break;
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // onLoaded, onInvalidId and onBlockId do nothing, so the screen stays open for
                // those outcomes; every other callback finishes it with a result.
                AdsLoader.fetchAds(ResultActivity.this, new AdCallbacks.AdStatusListener() {
                    @Override
                    public void onAdUnavailable(String adSource, String error)
                            {
                                showResult(adSource, error);
                            }

                 
                            @Override
                            public void onLoaded(String adSource, String info)
                            {
                            }

                            @Override
                            public void onShowSuccess(String adSource, String info)
                            {
                                // After an ad has been shown, the caller receives the ad source
                                // and the info text.
                                showResult(adSource, info);
                            }

                            @Override
                            public void onOtherError(String adSource, String error)
                            {
                                showResult(adSource, error);
                            }

                            @Override
                            public void onConnectError(String error)
                            {
                                showResult(error, "");
                            }

                            @Override
                            public void onBlockApp(String info)
                            {
                                showResult(info, "");
                            }

                            @Override
                            public void onEmptyId(String adSource)
                            {
                                showResult(adSource, "");
                            }

                            @Override
                            public void onInvalidId(String adSource, String info)
                            {

                            }

                            @Override
                            public void onBlockId(String adSource, String info)
                            {

                            }
                });
            }
        });

    }
}
