package com.brinedor.imagepicker;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int dialog_choose_icon_color = 0x7f06009d;
        public static final int dialog_choose_text_color = 0x7f06009e;
        public static final int ucrop_color_active_aspect_ratio = 0x7f0603e4;
        public static final int ucrop_color_active_controls_color = 0x7f0603e5;
        public static final int ucrop_color_inactive_controls_color = 0x7f0603f0;
        public static final int ucrop_color_widget_background = 0x7f0603f8;
        public static final int ucrop_color_widget_rotate_mid_line = 0x7f0603fa;
        public static final int ucrop_color_widget_text = 0x7f0603fb;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_photo_black_48dp = 0x7f080201;
        public static final int ic_photo_camera_black_48dp = 0x7f080202;

        private drawable() {
        }
    }

    public static final class id {
        public static final int lytCameraPick;
        public static final int lytGalleryPick;

        static {
            lytCameraPick = 0x7f0a030e;
            lytGalleryPick = 0x7f0a030f;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_choose_app;

        static {
            dialog_choose_app = 0x7f0d0063;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f140074;
        public static final int error_camera_app_not_found;
        public static final int error_failed_pick_gallery_image;
        public static final int error_failed_to_compress_image;
        public static final int error_failed_to_create_camera_image_file;
        public static final int error_failed_to_crop_image;
        public static final int error_task_cancelled;
        public static final int image_picker_provider_authority_suffix;
        public static final int permission_camera_denied;
        public static final int permission_camera_extended_denied = 0x7f140203;
        public static final int permission_gallery_denied;
        public static final int title_camera = 0x7f140245;
        public static final int title_choose_image_provider;
        public static final int title_gallery = 0x7f140247;
        public static final int ucrop_crop = 0x7f1402e7;
        public static final int ucrop_label_edit_photo = 0x7f1402e9;
        public static final int ucrop_label_original = 0x7f1402ea;
        public static final int ucrop_menu_crop = 0x7f1402eb;
        public static final int ucrop_rotate = 0x7f1402ed;
        public static final int ucrop_scale = 0x7f1402ee;
        public static final int action_cancel;

        static {
            action_cancel = 0x7f140033;
            error_camera_app_not_found = 0x7f1400fe;
            error_failed_pick_gallery_image = 0x7f1400ff;
            error_failed_to_compress_image = 0x7f140100;
            error_failed_to_create_camera_image_file = 0x7f140101;
            error_failed_to_crop_image = 0x7f140102;
            error_task_cancelled = 0x7f140104;
            image_picker_provider_authority_suffix = 0x7f140140;
            permission_camera_denied = 0x7f140202;
            permission_gallery_denied = 0x7f140204;
            title_choose_image_provider = 0x7f140246;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Transparent_ImagePicker = 0x7f1502b8;

        private style() {
        }
    }

    public static final class xml {
        public static final int image_picker_provider_paths = 0x7f170007;

        private xml() {
        }
    }
}
