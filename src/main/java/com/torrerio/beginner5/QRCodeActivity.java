package com.torrerio.beginner5;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes the activation key and returns it as extra "TOKEN". The camera scanner is a device, so the
 * key is typed in a field instead.
 */
public class QRCodeActivity extends AppCompatActivity {
    public String tempToken;
    public EditText keyInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        tempToken = getIntent().getStringExtra("tempToken");
        keyInput = findViewById(R.id.etKey);

        // An empty field returns nothing.
        findViewById(R.id.btnSendKey).setOnClickListener(v -> {
            String key = keyInput.getText().toString().trim();
            if (!key.isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra("TOKEN", key));
                finish();
            }
        });
    }
}
