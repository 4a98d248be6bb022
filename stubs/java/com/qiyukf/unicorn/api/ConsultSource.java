// Stand-in for the NetEase Qiyu customer-service SDK (not served here): the app only passes null.
package com.qiyukf.unicorn.api;

public class ConsultSource {
}
