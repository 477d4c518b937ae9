// Stand-in for Cyanea (com.jaredrummler.cyanea.app), which no registry serves: the theming activity base,
// here a plain AppCompatActivity (the app calls no Cyanea members).
package com.jaredrummler.cyanea.app;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CyaneaAppCompatActivity extends AppCompatActivity {
}
