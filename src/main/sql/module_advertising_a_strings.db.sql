-- Texts of the other-apps screen: its button (700001) and its title (700002).
CREATE TABLE module_advertising_a_strings (open_key_localization INTEGER PRIMARY KEY, en TEXT, de TEXT);
INSERT INTO module_advertising_a_strings VALUES
  (700001, 'Back', 'Zurück'),
  (700002, 'Our other apps', 'Unsere anderen Apps');
