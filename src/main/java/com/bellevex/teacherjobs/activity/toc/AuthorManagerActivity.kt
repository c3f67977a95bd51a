/*
 * Shows whether the app has location, camera and file-storage permissions as text labels, and lets
 * the user request or manage each one. ARouter injection in initView fills isToc, which initData
 * reads to choose a light or blue header, so injection has to run before initData. onResume
 * re-checks each permission and rewrites the labels. onClick reads those same labels to decide
 * between opening the system app-details screen and requesting through PermissionX. That request's
 * callback then rewrites the label again.
 */
package com.bellevex.teacherjobs.activity.toc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettingAuthorBinding
import com.bellevex.teacherjobs.utils.ToolUtils
import com.permissionx.guolindev.PermissionX

class AuthorManagerActivity : BaseBindingActivity<ActivitySettingAuthorBinding>(),View.OnClickListener {

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Resets the immersion bar after the base setup and then applies it, so this screen does
        // not keep the bar settings made by the base call.
        mImmersionBar.reset()?.init()
    }

    // Filled from the "isToc" intent extra by the ARouter syringe
    @JvmField
    var isToc: Boolean = false


    override fun initView() {
        // Copies the intent extras into isToc through the generated syringe. Without this call,
        // isToc stays false and the blue header style is always used.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {
        // All four views route to onClick, which tells them apart by view id.
        binding.backIv.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)
        binding.llPicture.setOnClickListener(this)
        binding.llGallery.setOnClickListener(this)
    }

    override fun initData() {
        // When isToc is true, the header gets a white background, the default back icon and a dark
        // title. When it is false, it gets the blue background, a white back icon and a white
        // title.
        if (isToc){
            binding.chooseCl.setBackgroundResource(R.color.white)
            binding.backIv.setImageResource(R.drawable.icon_default_back)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
        }else{
            binding.chooseCl.setBackgroundResource(R.color.color_4c6ef4)
            binding.backIv.setImageResource(R.drawable.icon_back_white)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.white))
        }
    }

    override fun onClick(v: View?) {
        // Hides the soft keyboard for the clicked view before handling the click.
        ToolUtils.HideKeyboard(v)
        when(v?.id){
            R.id.backIv->finish()
            R.id.llLocation->{
                // If the label already shows the enabled text, the app cannot revoke the
                // permission itself, so it opens the system settings instead. This comparison only
                // works while onResume and the request callback keep the label text in sync.
                if (binding.tvLocation.text == "已开启"){
                    goToSetting()
                }else{
                    // PermissionX first shows an explanation dialog for denied permissions. For
                    // permissions it must forward to settings, it shows a go-to-settings dialog
                    // instead. The result callback then sets the label.
                    PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .onExplainRequestReason{ scope, deniedList ->
                            scope.showRequestReasonDialog(deniedList, "${getString(R.string.app_name)}需要使用定位权限", "确定", "取消")
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(deniedList, "在设置-应用-${getString(R.string.app_name)}权限中开启定位权限，以正常使用定位功能", "去设置", "取消")
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // allGranted is true only if every requested permission was
                                // granted. Here that means just coarse location.
                                binding.tvLocation.text = "已开启"
                            } else {
                                binding.tvLocation.text = "未开启"
                            }
                        }
                }
            }
            R.id.llPicture->{
                if (binding.tvPicture.text == "已开启"){
                    goToSetting()
                }else {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "${getString(R.string.app_name)}需要使用相机权限",
                                "确定",
                                "取消"
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "在设置-应用-${getString(R.string.app_name)}权限中开启相机权限，以正常使用相机功能",
                                "去设置",
                                "取消"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                binding.tvPicture.text = "已开启"
                            } else {
                                binding.tvPicture.text = "未开启"
                            }
                        }
                }
            }
            R.id.llGallery->{
                if (binding.tvGallery.text == "已开启"){
                    goToSetting()
                }else {
                    // Requests both storage permissions together. The label shows enabled only
                    // when both are granted.
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "${getString(R.string.app_name)}需要使用文件读写权限",
                                "确定",
                                "取消"
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "在设置-应用-${getString(R.string.app_name)}权限中开启文件读写权限，以正常使用相机功能",
                                "去设置",
                                "取消"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                binding.tvGallery.text = "已开启"
                            } else {
                                binding.tvGallery.text = "未开启"
                            }
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the labels reflect changes made in system
        // settings while the user was away.
        if (PackageManager.PERMISSION_GRANTED == checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){
            binding.tvLocation.text = "已开启"
        }else{
            binding.tvLocation.text = "未开启"
        }
        if (PackageManager.PERMISSION_GRANTED == checkCallingOrSelfPermission(Manifest.permission.CAMERA)){
            binding.tvPicture.text = "已开启"
        }else{
            binding.tvPicture.text = "未开启"
        }
        // Here the gallery label follows only WRITE_EXTERNAL_STORAGE, while the click path sets it
        // from both storage permissions.
        if (PackageManager.PERMISSION_GRANTED == checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            binding.tvGallery.text = "已开启"
        }else{
            binding.tvGallery.text = "未开启"
        }
    }

    /**
     * Opens this app's details page in system settings, where the user can change the permissions.
     */
    private fun goToSetting(){
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Starts the settings screen in its own task.
        settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Builds a "package:" URI from this app's package name, so the details page opens for this
        // app rather than another one.
        val uri = Uri.fromParts("package", packageName, null)
        settings.data = uri
        startActivity(settings)
    }

}
