/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.welrera.refacepro.ui

import androidx.appcompat.app.AppCompatActivity

class HomeActivity : AppCompatActivity()
