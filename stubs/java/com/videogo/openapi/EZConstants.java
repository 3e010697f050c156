// Stand-in for the EZVIZ SDK: video quality levels, talk-back kinds and playback speeds the player screens read.
package com.videogo.openapi;

public class EZConstants {

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0),
        VIDEO_LEVEL_BALANCED(1),
        VIDEO_LEVEL_HD(2),
        VIDEO_LEVEL_SUPERCLEAR(3);

        private final int mLevel;

        EZVideoLevel(int level) {
            mLevel = level;
        }

        public int getVideoLevel() {
            return mLevel;
        }
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport,
        EZTalkbackFullDuplex,
        EZTalkbackHalfDuplex
    }

    public enum EZPlaybackRate {
        EZ_PLAYBACK_RATE_1,
        EZ_PLAYBACK_RATE_2,
        EZ_PLAYBACK_RATE_4,
        EZ_PLAYBACK_RATE_8
    }
}
