package com.torrimex.newhotone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.loader.AdsLoader;
import com.rallanor.core.request.RequestParams;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    // Views used in the activity
    private EditText inputA;
    private EditText inputB;
    private TextView notifyText;
    private TextView congButton;
    private TextView truButton;
    private TextView nhanButton;
    private TextView chiaButton;

    /**
     * Initialize the instance variables based on the views in the layout
     */
    private void initViews() {
        inputA = findViewById(R.id.edtSoA);
        inputB = findViewById(R.id.edtSoB);
        notifyText = findViewById(R.id.tvNotifi);
        congButton = findViewById(R.id.btnCong);
        truButton = findViewById(R.id.btnTru);
        nhanButton = findViewById(R.id.btnNhan);
        chiaButton = findViewById(R.id.btnChia);
    }

    /**
     * Passes the notification view to the ads loader and installs listeners on the input fields and the operation buttons.
     */
    private void setupListeners()
    {
        // Runs before the listeners are installed, so notifyText is handed over first.
        AdsLoader.updateNetworkStatus(notifyText, this);

        // tapping an input field fills both fields with a preset pair of numbers
        inputA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputA.setText("6800");
                inputB.setText("100");
            }
        });

        inputB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputA.setText("200");
                inputB.setText("50");
            }
        });
        congButton.setOnClickListener(this);
        truButton.setOnClickListener(this);
        nhanButton.setOnClickListener(this);
        chiaButton.setOnClickListener(this);
    }

    /**
     * Request code 1 matches the one used in onClick; the reply carries its text in the "result"
     * extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // check if we're getting the results back from ResultActivity
        if (requestCode == 1 && resultCode == RESULT_OK)
        {
            String kq = data.getStringExtra("result");
            notifyText.setText(kq);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on this screen;
        // this method is intentionally left empty.


    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty; the values sent are the field text, tapped or typed.
        if (inputA.getText().toString().isEmpty() || inputB.getText().toString().isEmpty()) {
            Toast.makeText(this, this.getResources().getString(R.string.toast), Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(MainActivity.this, ResultActivity.class);
            RequestParams param = new RequestParams();
            // ResultActivity reads these keys back with getString and Integer.parseInt.
            param.putInt("soA", Integer.parseInt(inputA.getText().toString()));
            param.putInt("soB", Integer.parseInt(inputB.getText().toString()));
            // Each button maps to an operation key that ResultActivity switches on.
            switch (v.getId())
            {
                case R.id.btnCong:
                    param.putString("type", "cong");
                    break;

                case R.id.btnTru:
                    param.putString("type", "tru");
                    break;

                case R.id.btnNhan:
                    param.putString("type", "nhan");
                    break;

                case R.id.btnChia:
                    param.putString("type", "chia");
                    break;
            }
            // ResultActivity reads this back with getParcelableExtra under the same "obj" key.
            intent.putExtra("obj", param);
            startActivityForResult(intent, 1);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        setupListeners();

    }
}
