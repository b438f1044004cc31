/*
 * Main menu: each of the nine buttons is given a click listener through open, which starts its
 * screen with an explicit intent and keeps this menu underneath, so the back key returns here.
 */
package com.dalrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalrezo.databinding.ActivityMainBinding;

/**
 * The main menu: each button opens one screen.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        open(binding.butn1, CuttingOrderActivity.class);
        open(binding.butn2, CheckUnipackActivity.class);
        open(binding.butn3, DessembleActivity.class);
        open(binding.butn4, ShipmentActivity.class);
        open(binding.butn5, InputOutputActivity2.class);
        open(binding.butn6, SingleInOutActivity.class);
        open(binding.butn7, ActivityHandleInOut.class);
        open(binding.butn8, SearchActivity.class);
        open(binding.butn9, LocatingActivity.class);
    }

    /**
     * The target class is captured by the listener, so a second tap opens another instance of that
     * screen.
     */
    private void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
