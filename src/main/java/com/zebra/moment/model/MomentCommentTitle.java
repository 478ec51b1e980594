package com.zebra.moment.model;

/** The counts row between a moment and its comments in the detail list. */
public class MomentCommentTitle {
    public long commentNum;
    public long likeNum;
}
