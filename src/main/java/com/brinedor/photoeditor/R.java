package com.brinedor.photoeditor;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int photo_src = 0x7f0403f2;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_remove = 0x7f08020b;
        public static final int rounded_border_tv;

        static {
            rounded_border_tv = 0x7f08036c;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int frmBorder;
        public static final int imgPhotoEditorClose;
        public static final int imgPhotoEditorImage;
        public static final int tvPhotoEditorText;

        static {
            frmBorder = 0x7f0a0226;
            imgPhotoEditorClose = 0x7f0a0284;
            imgPhotoEditorImage = 0x7f0a0285;
            tvPhotoEditorText = 0x7f0a056a;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int view_photo_editor_image;
        public static final int view_photo_editor_text;

        static {
            view_photo_editor_image = 0x7f0d0176;
            view_photo_editor_text = 0x7f0d0177;
        }

        private layout() {
        }
    }

    public static final class styleable {
        public static final int PhotoEditorView_photo_src;
        public static final int[] PhotoEditorView;

        static {
            PhotoEditorView_photo_src = 0;
            PhotoEditorView = new int[]{ 0x7f0403f2 };
        }

        private styleable() {
        }
    }
}
