/*
 * Holds one list row's display text, a URL string and a color resource id, which LinkAdapter reads
 * when it binds that row.
 */
package com.obrera.pradhanmantriawasyojna;

public class Bean  {
        String textContent;
        String url;
        /**
         * A color resource id such as R.color.blue, not a packed ARGB value; LinkAdapter resolves
         * it through getResources().getColor.
         */
        int color;

        public Bean(String textContent, String url,int color) {
            this.textContent = textContent;
            this.url = url;
            this.color=color;
        }

        public String getUrl() {
            return url;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }
        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

    }
