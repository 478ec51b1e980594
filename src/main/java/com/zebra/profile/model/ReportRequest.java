package com.zebra.profile.model;

import java.util.List;

/**
 * Body of a report: the reported user (uid / userId) or item (type 1 moment, 2 comment, with
 * targetId), the reason(s), free text and up to three image urls. Unset fields stay null and
 * are left out of the JSON body.
 */
public class ReportRequest {
    public Long uid;
    public Long userId;
    public Integer type;
    public Long targetId;
    public String reason;
    public String reasons;
    public String content;
    public List<String> images;
}
