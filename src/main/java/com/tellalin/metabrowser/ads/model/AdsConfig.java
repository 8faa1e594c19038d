/*
 * Holds one ad placement setting: a position string, a display cap, an on/off toggle and a list of
 * ad sources, each with id, name and type strings; isValid requires the toggle on and at least one
 * source.
 */
package com.tellalin.metabrowser.ads.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AdsConfig {
    private int max;
    private String pos;
    private List<SourceBean> source;
    private boolean toggle;

    public int getMax() {
        // A non-positive max means no cap: 0 or -3 gives Integer.MAX_VALUE, while 5 stays 5.
        return max <= 0 ? Integer.MAX_VALUE : max;
    }

    public String getPos() {
        return pos;
    }

    public List<SourceBean> getSource() {
        return source;
    }

    public boolean isToggle() {
        return toggle;
    }

    public boolean isValid() {
        // A null or empty source list makes the config invalid even when toggle is true.
        return toggle && source != null && source.size() > 0;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setSource(List<SourceBean> source) {
        this.source = source;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    @Keep
    public static class SourceBean {
        private String id;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
