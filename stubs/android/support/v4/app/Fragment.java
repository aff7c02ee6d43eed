/*
 * Stand-in for the support library's Fragment (android.support.v4.app), which no registry reached
 * here serves with getContext(). It is the framework's own Fragment under the support name.
 */
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this extends the framework one.
 */
public class Fragment extends android.app.Fragment {
}
