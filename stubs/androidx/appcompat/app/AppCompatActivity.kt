// Stand-in for AndroidX AppCompat's AppCompatActivity.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()
