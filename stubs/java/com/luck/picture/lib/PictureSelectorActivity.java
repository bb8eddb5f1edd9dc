// Stand-in for PictureSelector's picking screen (com.luck.picture.lib.PictureSelectorActivity): lists
// the images in the device's Pictures, DCIM and Download folders, newest first. In single mode a tap
// returns that image; in multiple mode images are checked and returned with 完成. When compression is
// asked for, a picked image of at least the minimum size is re-encoded as a JPEG in the cache folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike PictureSelector, this screen is one plain grid with no album switcher, preview, camera
 * tile or crop step, and the request options it reads are the extras named here; the rest of
 * PictureSelector's configuration has no effect on it.
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_RESULT = "extra_result_media";
    static final String EXTRA_THEME = "theme";
    static final String EXTRA_MAX = "max_select_num";
    static final String EXTRA_MIN = "min_select_num";
    static final String EXTRA_SPAN_COUNT = "span_count";
    static final String EXTRA_MODE = "selection_mode";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MIN_COMPRESS_KB = "min_compress_kb";
    static final String EXTRA_THUMB_WIDTH = "thumb_width";
    static final String EXTRA_THUMB_HEIGHT = "thumb_height";
    static final String EXTRA_GIF = "gif";
    static final String EXTRA_SELECTED = "selected";

    /**
     * PictureSelector finds images through MediaStore across the device's storage, but this stub
     * walks only these three public folders and at most five folder levels deep, so pictures
     * stored anywhere else never appear.
     */
    private static final String[] FOLDERS = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_DOWNLOADS};

    private final List<File> images = new ArrayList<>();
    private final List<File> checked = new ArrayList<>();
    private boolean multiple;
    private int max;
    private int min;
    private TextView doneView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        final Intent in = getIntent();
        if (in.getIntExtra(EXTRA_THEME, 0) != 0) {
            setTheme(in.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        multiple = in.getIntExtra(EXTRA_MODE, 2) == 2;
        max = multiple ? in.getIntExtra(EXTRA_MAX, 9) : 1;
        min = in.getIntExtra(EXTRA_MIN, 0);
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), in.getBooleanExtra(EXTRA_GIF, false), 0);
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<LocalMedia> selected = (List<LocalMedia>) in.getSerializableExtra(EXTRA_SELECTED);
        for (int i = 0; multiple && selected != null && i < selected.size() && checked.size() < max; i++) {
            File file = new File(selected.get(i).getPath());
            if (images.contains(file)) {
                checked.add(file);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = barText("选择图片");
        title.setGravity(Gravity.CENTER);
        doneView = barText("");
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(doneView);
        root.addView(bar);
        if (images.isEmpty()) {
            TextView empty = barText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else {
            root.addView(grid(in), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        updateDone();
    }

    private void collect(File dir, boolean gif, int depth) {
        File[] files = dir == null || depth > 4 ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory()) {
                collect(files[i], gif, depth + 1);
            } else if (name.matches(".*\\.(jpe?g|png|webp|bmp)") || (gif && name.endsWith(".gif"))) {
                images.add(files[i]);
            }
        }
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    private GridView grid(Intent in) {
        final int span = Math.max(1, in.getIntExtra(EXTRA_SPAN_COUNT, 4));
        final int cell = getResources().getDisplayMetrics().widthPixels / span;
        final RequestOptions options = new RequestOptions().centerCrop()
                .override(in.getIntExtra(EXTRA_THUMB_WIDTH, cell), in.getIntExtra(EXTRA_THUMB_HEIGHT, cell));
        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout item = (FrameLayout) convertView;
                if (item == null) {
                    item = new FrameLayout(PictureSelectorActivity.this);
                    item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                    item.addView(new ImageView(PictureSelectorActivity.this));
                    TextView mark = barText("");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0x99F86E21);
                    item.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                Glide.with(PictureSelectorActivity.this).load(images.get(position)).apply(options).into((ImageView) item.getChildAt(0));
                int order = checked.indexOf(images.get(position));
                TextView mark = (TextView) item.getChildAt(1);
                mark.setVisibility(order < 0 ? View.GONE : View.VISIBLE);
                mark.setText(String.valueOf(order + 1));
                return item;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = images.get(position);
                if (!multiple) {
                    checked.clear();
                    checked.add(file);
                    done();
                    return;
                }
                if (checked.contains(file)) {
                    checked.remove(file);
                } else if (checked.size() >= max) {
                    Toast.makeText(PictureSelectorActivity.this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    checked.add(file);
                }
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
                updateDone();
            }
        });
        return grid;
    }

    private void updateDone() {
        doneView.setText(multiple ? "完成(" + checked.size() + "/" + max + ")" : "");
        doneView.setEnabled(checked.size() >= Math.max(min, 1));
    }

    private void done() {
        if (checked.size() < Math.max(min, 1)) {
            Toast.makeText(this, "至少选择" + Math.max(min, 1) + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        long minBytes = getIntent().getIntExtra(EXTRA_MIN_COMPRESS_KB, 0) * 1024L;
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : checked) {
            LocalMedia media = new LocalMedia(file.getPath());
            if (compress && file.length() >= minBytes) {
                media.setCompressPath(compress(file));
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    /** Re-encodes the image as a JPEG of at most 1920 px a side; gives the image itself back if that fails. */
    private String compress(File source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source.getPath();
        }
        File out = new File(getCacheDir(), "compress_" + Math.abs(source.getPath().hashCode()) + "_" + source.lastModified() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return source.getPath();
        } finally {
            bitmap.recycle();
        }
    }
}
