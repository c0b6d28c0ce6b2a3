/*
 * Contract for login page layouts: build the view, react to resume, release.
 */
package com.solrato.safe.umlogin.config;

public interface LoginUiStrategy {

    void initView();

    void onResume();

    void release();
}
