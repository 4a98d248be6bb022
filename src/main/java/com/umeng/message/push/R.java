package com.umeng.message.push;

public final class R {
	
	public final static class id {
		public final static int u_push_notification_top = 0x7f090443;
		public final static int u_push_notification_icon = 0x7f090441;
		public final static int u_push_notification_title = 0x7f090442;
		public final static int u_push_notification_content = 0x7f090440;
		public final static int u_push_notification_banner_image = 0x7f09043f;
		public final static int notification_bar_image = 0x7f090255;

	}

	public final static class layout {
		public final static int upush_notification_banner = 0x7f0b00f4;
		public final static int upush_bar_image_notification = 0x7f0b00f3;
	}

	public final static class string {
		public final static int app_name = 0x7f0f0027;

	}
}
